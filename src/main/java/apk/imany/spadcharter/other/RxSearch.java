/*
 * Turns edits to an EditText into an RxJava Observable of the field's full current text, with one
 * emission for each change.
 */
package apk.imany.spadcharter.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxSearch {
    public static Observable<String> fromView(EditText searchView) {

        // A PublishSubject gives each subscriber only later changes, never the text already in the
        // view.
        final PublishSubject<String> subject = PublishSubject.create();

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke emits the whole text, not just the changed part.
                subject.onNext(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return subject;
    }
}
