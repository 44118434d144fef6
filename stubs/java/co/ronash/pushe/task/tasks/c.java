// Stand-in for co.ronash.pushe.task.tasks.c (the push SDK's notification click/dismiss task;
// not served by the registry). h.java only names it as the task an Intent runs.
package co.ronash.pushe.task.tasks;

public class c {
}
