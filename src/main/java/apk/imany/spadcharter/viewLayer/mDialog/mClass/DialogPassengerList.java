/*
 * Lets the user pick a stored Passenger from a list and hands the choice to a FormView.
 * newInstance keeps the form in a static field and the list in the arguments Bundle. onViewCreated
 * reads the list and, when it has entries, shows it in a RecyclerView through a
 * PassengerListAdapter that is given this dialog. onSelectedPassenger forwards the pick to the
 * form and closes the dialog, and onDestroy releases the static form reference.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mClass;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.viewLayer.mAdapterClass.PassengerListAdapter;
import apk.imany.spadcharter.viewLayer.mDialog.mInterface.IDialogPassengerList;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.List;

public class DialogPassengerList extends DialogFragment implements IDialogPassengerList {

    private static final String KEY_PASSENGER_LIST = "KEY_PASSENGER_LIST";
    /**
     * Static so the form survives the dialog being re-created on rotation. All instances share it,
     * and onDestroy clears it.
     */
    private static FormView sFormView;
    private List<Passenger> mPassengerList;

    @BindView(R.id.rv_passenger_list) RecyclerView rv_passenger_list;
    @BindView(R.id.back_btn) ImageView back_btn;

    public static DialogPassengerList newInstance(FormView formView, List<Passenger> passengerList) {
        sFormView = formView;
        DialogPassengerList dialogPassengerList = new DialogPassengerList();
        Bundle mBundle = new Bundle();
        // The cast needs the list's concrete class to be Serializable, such as ArrayList;
        // otherwise it throws ClassCastException.
        mBundle.putSerializable(KEY_PASSENGER_LIST, (Serializable) passengerList);
        dialogPassengerList.setArguments(mBundle);
        return dialogPassengerList;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.dialog_passenger_list, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            mPassengerList = (List<Passenger>) getArguments().getSerializable(KEY_PASSENGER_LIST);
        }

        // With an empty list no adapter is set, and the RecyclerView keeps whatever visibility the
        // layout gives it.
        if (mPassengerList.size() != 0) {
            rv_passenger_list.setVisibility(View.VISIBLE);

            PassengerListAdapter mAdapter = new PassengerListAdapter(this, mPassengerList);
            rv_passenger_list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rv_passenger_list.setAdapter(mAdapter);
        }

        back_btn.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onSelectedPassenger(Passenger mPassenger) {
        // Relies on sFormView still being set, which holds until a final onDestroy that is not
        // part of a rotation.
        sFormView.onSelectedPassenger(mPassenger);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The form is let go once the dialog is gone for good, not when a rotation recreates it.
        if (!getActivity().isChangingConfigurations()) {
            sFormView = null;
        }
    }
}
