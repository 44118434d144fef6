/*
 * Lists the saved passengers in a RecyclerView, with a local search box, add and edit entry points
 * and a confirm-before-delete dialog. onCreate builds a PassengerListPresenter over a
 * PassengerListModel that combines the CitynetApi service, app preferences and a local
 * AppDatabase. The presenter pushes results back through setPassengerList or showNoPassengerView.
 * Row actions arrive as deleteItem, editItem and showDeleteItemDialog and are passed on to the
 * presenter. mPassengerList keeps the last full list, and every search filters it.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.PassengerListModel;
import apk.imany.spadcharter.presenterLayer.mClass.PassengerListPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.PassengerListAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IPassengerListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PassengerListView extends Activity implements IPassengerListView {

    @BindView(R.id.img_add_passenger)
    ImageView img_add_passenger;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.rv_passenger_list)
    RecyclerView rv_passenger_list;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.lay_add_passenger)
    LinearLayout lay_add_passenger;
    private PassengerListModel mModel;
    private PassengerListPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    private AlertDialog.Builder mDeletePassengerDialog;
    private List<Passenger> mPassengerList;
    private int mDeletePassengerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_list_view);
        ButterKnife.bind(this);
        setupMvp();
        mPresenter.createdView();
        rv_passenger_list.setLayoutManager(new LinearLayoutManager(this));
        // One builder serves the whole activity. Each show() makes a new dialog from it with the
        // message and buttons set here and in onClick.
        mDeletePassengerDialog = new AlertDialog.Builder(this);
        mDeletePassengerDialog.setMessage("آیا از حذف این مسافر اطمینان دارید؟");
        // Must follow the builder's creation, because it attaches the dialog's buttons to it.
        onClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the list is requested again, for
        // example after returning from the add or edit screen.
        mPresenter.createdView();
    }

    private void onClick() {
        back_btn.setOnClickListener(v -> finish());
        img_add_passenger.setOnClickListener(v -> mPresenter.onClickAddPassenger());
        mDeletePassengerDialog.setNegativeButton("بیخیال", (dialogInterface, i) -> dialogInterface.dismiss());
        // The lambda reads mDeletePassengerId when the button is pressed, so it deletes the id
        // that showDeleteItemDialog stored last.
        mDeletePassengerDialog.setPositiveButton("بله", (dialogInterface, i) -> mPresenter.onClickYesInDeleteItemDialog(mDeletePassengerId));
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lowercased here and each field is lowercased in searchPassenger,
                // which makes matching case-insensitive.
                searchPassenger(s.toString().toLowerCase());
            }
        });
        // The empty-state layout works as a second add button, the same as the add icon.
        lay_add_passenger.setOnClickListener(v -> mPresenter.onClickAddPassenger());
    }

    private void setupMvp() {
        AppDatabase mDb = DatabaseBuilder.buildDatabase(this, AppDatabase.class, "app.spadcharter_db");
        SharedPreferences preferences = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs prefs = new Prefs(preferences);
        mModel = new PassengerListModel(ServiceGenerator.createService(CitynetApi.class), prefs, mDb);
        mPresenter = new PassengerListPresenter(mModel);
        mPresenter.attachView(this);
    }

    @Override
    public void goToAddPassengerView() {
        startActivity(AddPassengerView.newInstance(this));
    }

    @Override
    public void showLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void setPassengerList(List<Passenger> passengers) {
        // Kept so later searches filter the full list rather than the previous filtered result.
        mPassengerList = passengers;
        lay_add_passenger.setVisibility(View.GONE);
        // A new adapter is installed on every update instead of changing the current one.
        PassengerListAdapter adapter = new PassengerListAdapter(this, passengers);
        rv_passenger_list.setAdapter(adapter);
    }

    @Override
    public void deleteItem(int id) {
        mPresenter.deleteItem(id);
    }

    @Override
    public void showDeleteItemDialog(int id) {
        // Stored in a field because the dialog's positive button reads it later.
        mDeletePassengerId = id;
        mDeletePassengerDialog.show();
    }

    @Override
    public void showNoPassengerView() {
        lay_add_passenger.setVisibility(View.VISIBLE);
    }

    @Override
    public void editItem(Passenger passenger) {
        mPresenter.editItem(passenger);
    }

    @Override
    public void goToEditPassengerView(Passenger passenger) {
        startActivity(AddPassengerView.newInstance(this, passenger));
    }

    private void searchPassenger(String query) {
        List<Passenger> searchPassengerList = new ArrayList<>();
        // A passenger is kept if the query occurs in either first name, either last name or the
        // type. An empty query matches everyone, since every string contains "". For example,
        // "ali" matches a name_en of "Ali".
        for (Passenger passenger : mPassengerList) {

            String name_fa = passenger.getName_fa();
            String name_en = passenger.getName_en();
            String lastname_fa = passenger.getLastname_fa();
            String lastname_en = passenger.getLastname_en();
            String type = passenger.getType();

            if (name_fa.toLowerCase().contains(query) || name_en.toLowerCase().contains(query) ||
                    lastname_fa.toLowerCase().contains(query) || lastname_en.toLowerCase().contains(query) ||
                    type.toLowerCase().contains(query)) {
                searchPassengerList.add(passenger);
            }
        }
        lay_add_passenger.setVisibility(View.GONE);
        PassengerListAdapter adapter = new PassengerListAdapter(this, searchPassengerList);
        rv_passenger_list.setAdapter(adapter);
        // Only an empty query with no results, which means the full list is empty, brings the add
        // prompt back. A query with no hits just shows an empty list.
        if (searchPassengerList.size() == 0 && query.equals("")){
            lay_add_passenger.setVisibility(View.VISIBLE);
        }
    }
}
