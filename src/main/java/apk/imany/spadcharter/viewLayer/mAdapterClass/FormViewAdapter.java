/*
 * Drives a RecyclerView booking form for one departure. Position 0 shows the flight summary, then
 * one card per passenger in adult, child, infant order, and the last position holds contact
 * details, the coupon and, for the charter724 subsystem, a captcha. Each passenger card writes its
 * edits into the PassengerModel at index position minus one, so a rebound card is refilled from
 * it. The first bind of each position also stores its views in parallel lists, which getReqParams
 * and getBirthday read by passenger index. The FormView host handles clicks and calls back through
 * IAdapter with nationality, captcha and saved-passenger data.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.CountryCodeDialogFragment;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;
import apk.imany.spadcharter.viewLayer.mViewInterface.IAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;
import apk.imany.spadcharter.viewLayer.model.PassengerModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import saman.zamani.persiandate.PersianDate;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class FormViewAdapter extends RecyclerView.Adapter<FormViewAdapter.VH> implements IAdapter {

    public static final int BAG_NONE = 0;
    public static final int BAG_PER_PAX = 1;
    public static final int BAG_PER_PAX_IN_OUT = 2;
    public static final int BAG_GROUP_PAX = 3;
    public static final int BAG_GROUP_PAX_IN_OUT = 4;

    /**
     * Compared against the departure's subsystem. A match turns on the captcha row, can drop
     * infants, and changes the passenger types sent in getReqParams.
     */
    private static final String CHARTER_724 = "charter724";
    /**
     * Key passed to singleUse, so the import showcase on passenger cards is shown only once for
     * this key.
     */
    private static final String SHOWCASE_ID = "PASSENGER_LIST_BTN";

    private FormView mView;
    /**
     * getItemViewType writes mViewType and the VH constructor reads it. mPosition is the adapter
     * position of the card whose nationality picker was opened last.
     */
    private int mAdtNumber, mChdNumber, mInfNumber, mViewType, mPosition;
    /**
     * Views of the contact row, captured on its first bind. checkFiled, getReqParams and
     * emptyCaptchaField dereference them, so that row must have been bound before those calls.
     */
    private EditText mEditEmail, mEditMobile, mEditCaptcha, mEditCoupon;
    /**
     * Entries are appended only when a position above mLastItem is bound, so they follow position
     * order. Index i addresses passenger i as long as each passenger card was bound once.
     */
    private List<EditText> mEditNameEnList = new ArrayList<>(),
            mEditFamilyEnList = new ArrayList<>(),
            mEditNameFaList = new ArrayList<>(),
            mEditFamilyFaList = new ArrayList<>(),
            mEditNatCodeList = new ArrayList<>(),
            mEditPassNoList = new ArrayList<>();
    /**
     * Highest adapter position bound so far. Starting at -1 lets position 0 register, and the
     * check keeps rebinds of recycled holders from adding the same card's views twice.
     */
    private int mLastItem = -1;
    private boolean mIsAd = false;
    /**
     * Filled in the constructor with one entry per passenger in adult, child, infant order. Both
     * lists are indexed by adapter position minus one.
     */
    private List<String> mPassengerCardTitles = new ArrayList<>(),
            mPassengerType = new ArrayList<>();
    /**
     * Written only by openDatePicker's callback: the picked Jalali day as a hyphen-joined
     * Gregorian string and as PersianDate.getTime().
     */
    public String mMoveGrgDate = "";
    public long lastMoveGrgDate = 0;
    /**
     * mCountryCode is replaced by the constructor's national_code and later by the country-code
     * dialog, and getReqParams prefixes it to the mobile number. mCaptchaLink holds a captcha
     * address that arrived before the contact row was bound.
     */
    private String mCountryTxt, mCountryCode = "+98", mCaptchaLink;
    private final String mMobile, mEmail;

    private List<Spinner> mGenderSpnList = new ArrayList<>(),
            mBirMonSpnList = new ArrayList<>(),
            mBirDaySpnList = new ArrayList<>(),
            mBirYearSpnList = new ArrayList<>(),
            mExpDaySpn = new ArrayList<>(),
            mExpMonSpn = new ArrayList<>(),
            mExpYearSpn = new ArrayList<>();

    /**
     * Month strings indexed by spinner position. getBirthday maps a selected month position
     * through this array, so position 6 yields "07".
     */
    private String[] mMonthNumber = {
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    };

    /**
     * 31 day labels. They are used for birth months 01 to 06 and for the passport expiry day
     * spinner.
     */
    private String days[] = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};

    /**
     * 30 day labels, swapped into the birth day spinner when the selected month is above 6.
     */
    private String days_2[] = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

    /**
     * Targets of the nationality picker. The nationality click handler sets them, and
     * setNationalityTxt uses them when the host returns a choice.
     */
    private TextView mTxtNationality, mNameNationality;
    private List<TextView> mTxtNationalityList = new ArrayList<>();
    private CountryCodeDialogFragment mCountryCodeDialogFragment;
    private ImageView mImgCaptcha;
    /**
     * Holder whose nationality row was clicked last; setNationalityTxt switches its identity
     * fields.
     */
    private VH mHolder;
    private boolean mIsIranian = true;
    private int mPaxType = -1;
    /**
     * Source of the passenger counts and of every value in the header row.
     */
    private final RspDomesticFlight.Items.Departure mDeparture;
    /**
     * isCharter724 is set once from the subsystem. isDomestic decides whether cards show national
     * ID or passport fields, and which identity rule checkFiled and getReqParams apply.
     */
    private boolean isCharter724 = false, isDomestic = true;
    /**
     * Form state for each passenger and the source a rebound card is refilled from; the index is
     * adapter position minus one.
     */
    private List<PassengerModel> mPassengerModels = new ArrayList<>();
    private boolean isLogin = false;

    /**
     * Copies the adult, child and infant counts from the departure, then seeds titles, type codes
     * and a default PassengerModel for each passenger. With 2 adults, 1 child and 0 infants this
     * gives 3 cards titled with the adult label plus " 1" and " 2", then the child label plus "
     * 1".
     */
    public FormViewAdapter(RspDomesticFlight.Items.Departure departure, FormView view, boolean isLogin, boolean isDomestic,
                           String national_code, String mobile, final String email) {
        mDeparture = departure;
        mAdtNumber = mDeparture.getQuantityAdt();
        mChdNumber = mDeparture.getQuantityChd();
        mInfNumber = mDeparture.getQuantityInf();
        mView = view;
        this.isLogin = isLogin;
        this.isDomestic = isDomestic;
        // The passed code replaces the "+98" field default. The contact row displays it only when
        // isLogin is true.
        mCountryCode = national_code;
        mMobile = mobile;
        mEmail = email;
        // A charter724 departure gets the captcha row. If its flight type is also "charter", the
        // infant count becomes 0 before any list is built, so no infant cards, titles or types
        // exist.
        if (mDeparture.getSubSystem().equals(CHARTER_724)) {
            isCharter724 = true;
            if (mDeparture.getFlightType().equals("charter")) {
                mInfNumber = 0;
            }
        }
        // Each title is a localized group label plus a 1-based number within that group, so
        // numbering restarts for children and infants.
        for (int i = 0; i < mAdtNumber; i++)
            mPassengerCardTitles.add(mView.getResources().getString(R.string.adt_info_) + " " + (i + 1));
        for (int i = 0; i < mChdNumber; i++)
            mPassengerCardTitles.add(mView.getResources().getString(R.string.chi_info_) + " " + (i + 1));
        for (int i = 0; i < mInfNumber; i++)
            mPassengerCardTitles.add(mView.getResources().getString(R.string.inf_info_) + " " + (i + 1));

        for (int i = 0; i < mAdtNumber; i++)
            mPassengerType.add("ADT");

        for (int i = 0; i < mChdNumber; i++)
            mPassengerType.add("CHD");

        for (int i = 0; i < mInfNumber; i++)
            mPassengerType.add("INF");

        // Adults and non-adults receive PassengerModels that differ only in their last three
        // constructor arguments.
        for (int i = 0; i < mAdtNumber + mChdNumber + mInfNumber; i++) {
            List<String> luggage = new ArrayList<>();
            luggage.add("0");
            luggage.add("0");
            luggage.add("0");
            mPassengerModels.add(
                    i < mAdtNumber ?
                            new PassengerModel("1", "", "", "", "",
                                    "IR", "", "", 29, 11, 0,
                                    0, 0, 60)
                            :
                            new PassengerModel("1", "", "", "", "",
                                    "IR", "", "", 29, 11, 0,
                                    29, 11, 0));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the flight header (type 0), the position right after the last passenger is
        // the contact row (type 1), and every other position is a passenger card (type 2). With 2
        // adults and 1 child, positions 1 to 3 are cards and 4 is the contact row. The result is
        // also kept in mViewType for the VH constructor.
        if (position == 0)
            mViewType = 0;
        else if (position == mAdtNumber + mChdNumber + mInfNumber + 1)
            mViewType = 1;
        else
            mViewType = 2;
        return mViewType;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 inflates adapter_form_view_02 and type 2 inflates adapter_form_view_01. The VH
        // built below picks its fields from mViewType, not from this argument, so it depends on
        // getItemViewType having just run for the same position.
        @LayoutRes int id = 0;
        switch (i) {
            case 0:
                id = R.layout.adapter_form_view_0;
                break;
            case 1:
                id = R.layout.adapter_form_view_02;
                break;
            case 2:
                id = R.layout.adapter_form_view_01;
                break;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(id, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH viewHolders, int i) {
        // Registration runs only the first time a higher position is bound. Later rebinds of
        // recycled holders skip it, so the view lists keep one entry per passenger.
        if (viewHolders.getAdapterPosition() > mLastItem) {
            mLastItem = viewHolders.getAdapterPosition();
            if (getItemViewType(viewHolders.getAdapterPosition()) == 1) {
                mEditEmail = viewHolders.edit_email_address;
                mEditMobile = viewHolders.edit_mobile_number;
                mImgCaptcha = viewHolders.img_captcha;
                mEditCaptcha = viewHolders.edit_captcha;
                mEditCoupon = viewHolders.edit_coupon;
                // The captcha row stays hidden except for charter724. mCaptchaLink is loaded here
                // when getCaptchaRsp answered before this row existed.
                if (isCharter724) {
                    viewHolders.edit_captcha.setVisibility(View.VISIBLE);
                    viewHolders.lay_captcha.setVisibility(View.VISIBLE);
                    Glide.with(mView)
                            .load(mCaptchaLink)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mImgCaptcha);
                }
            } else if (getItemViewType(viewHolders.getAdapterPosition()) == 2) {
                // All the view lists below are appended together in the same order, so one index
                // addresses the same passenger in each of them.
                mEditNameEnList.add(viewHolders.edit_en_name);
                mEditFamilyEnList.add(viewHolders.edit_en_family);
                mEditNameFaList.add(viewHolders.edit_fa_name);
                mEditFamilyFaList.add(viewHolders.edit_fa_family);
                mEditNatCodeList.add(viewHolders.edit_nat_id);
                mGenderSpnList.add(viewHolders.spnSex);
                mTxtNationalityList.add(viewHolders.txt_nationality);
                mBirMonSpnList.add(viewHolders.spnMonth);
                mBirDaySpnList.add(viewHolders.spnDay);
                mBirYearSpnList.add(viewHolders.spnYear);
                mEditPassNoList.add(viewHolders.edit_pass_number);
                mExpDaySpn.add(viewHolders.spn_day_pass);
                mExpMonSpn.add(viewHolders.spn_month_pass);
                mExpYearSpn.add(viewHolders.spn_year_pass);

                // Points the user to the import icon after a 1000 ms delay. singleUse with
                // SHOWCASE_ID lets the library show it only once for that key.
                new MaterialShowcaseView.Builder(mView)
                        .setTarget(viewHolders.import_ic)
                        .setShapePadding(22)
                        .setTitleText("افزودن از لیست مسافران")
                        .setDismissText("متوجه شدم")
                        .setContentText("با استفاده از این دکمه می توانید به راحتی از لیست مسافران یک مسافر را انتخاب کنید")
                        .setDelay(1000)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        }
        // The binding below runs on every bind, unlike the registration above, so recycled holders
        // are refreshed with current data.
        if (getItemViewType(viewHolders.getAdapterPosition()) == 0) {

            // The placeholder token is replaced with the departure's IATA code to form the airline
            // logo address, which Glide caches on disk.
            String airlineLogoUrl = "http://app.example/wp-content/themes/citynet/images/airlines/internal/<<IMAGE_NAME_REGEX>>.png";
            airlineLogoUrl = airlineLogoUrl.replace("<<IMAGE_NAME_REGEX>>", mDeparture.getIataCode());

            Glide.with(viewHolders.itemView.getContext())
                    .load(airlineLogoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolders.img_departure_airline);

            // Asterisks are stripped from both city abbreviations before display.
            viewHolders.txt_origin_abb.setText(mDeparture.getOriginCityAbb().replace("*", ""));

            viewHolders.txt_destination_abb.setText(mDeparture.getDestiCityAbb().replace("*", ""));

            // Times are written only when non-empty, so an empty value leaves the layout's own
            // text in place.
            if (!mDeparture.getDeptTime().equals(""))
                viewHolders.txt_departure_time.setText(" زمان حرکت : " + mDeparture.getDeptTime());

            if (!mDeparture.getArrivalTime().equals(""))
                viewHolders.txt_arrive_time.setText(mDeparture.getArrivalTime());

            viewHolders.txt_flight_date.setText(" تاریخ پرواز : " + mDeparture.getDeptDayWeekJalali());

            // Adult fare plus adult tax, divided by 10 in integer arithmetic, then formatted by
            // Utils.withSeparator and followed by the toman label. For example, 1,200,000 plus
            // 300,000 gives 150000 before formatting.
            viewHolders.txt_price.setText(Utils.withSeparator(String.valueOf(
                    (mDeparture.getCustomerAdt().intValue() + mDeparture.getTaxAdt().intValue()) / 10))
                    + " " + viewHolders.itemView.getContext().getResources().getString(R.string.toman));

            viewHolders.txt_flight_number.setText(" شماره پرواز : " + mDeparture.getFlightNo());

            String flightType = "";
            // An unknown flight type leaves the label empty, so the class line ends with " / ".
            switch (mDeparture.getFlightType()) {
                case "system":
                    flightType = " سیستمی";
                    break;
                case "float":
                    flightType = "سیستمی شناور";
                    break;
                case "charter":
                    flightType = "چارتری";
                    break;
            }
            viewHolders.txt_flight_class.setText(mDeparture.getCabinClass() + " / "
                    + mDeparture.getAirplaneName() + " / " + flightType);
        } else if (getItemViewType(viewHolders.getAdapterPosition()) == 1) {
            viewHolders.txt_title.setText(mView.getResources().getString(R.string.nes_info));

            //get country code
            viewHolders.txt_country_code.setOnClickListener(v ->
                    openCountryCodeDialog((code, fragment)
                            -> {
                        // The chosen code is shown with a leading "+" and stored in mCountryCode,
                        // which getReqParams later joins to the mobile number.
                        viewHolders.txt_country_code.setText("+" + code.getCode());
                        mCountryCode = "+" + code.getCode();
                        fragment.dismiss();
                    }, viewHolders));

            //next step
            viewHolders.next_step.setOnClickListener(v -> mView.onClickBtnNextStep());

            viewHolders.edit_mobile_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The border is set on the field's parent LinearLayout. A valid number has
                    // exactly 10 characters and no leading "0": "9000000000" passes, while
                    // "0900000000" or a 9-character entry shows the error border.
                    LinearLayout field_wrapper = (LinearLayout) viewHolders.edit_mobile_number.getParent();
                    if (s.toString().length() == 10 && !s.toString().startsWith("0")) {
                        field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
                    } else {
                        field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                    }
                }
            });

            viewHolders.edit_email_address.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Only emptiness is checked here; checkFiled applies Utils.isValidEmail.
                    if (s.toString().equals(""))
                        viewHolders.edit_email_address
                                .setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                    else
                        viewHolders.edit_email_address
                                .setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
                }
            });

            viewHolders.edit_coupon.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The coupon inquiry link is visible only while the coupon field has text.
                    if (s.toString().equals(""))
                        viewHolders.txt_coupon_inquiry.setVisibility(View.GONE);
                    else
                        viewHolders.txt_coupon_inquiry.setVisibility(View.VISIBLE);
                }
            });

            //get coupon
            viewHolders.txt_coupon_inquiry.setOnClickListener(V -> {
                // Sends the current coupon text to the host, which performs the inquiry.
                mView.onClickCouponInquiry(viewHolders.edit_coupon.getText().toString());
            });

            // Logged-in users get their email, country code and mobile from the constructor. The
            // watchers are already attached, so setText also sets the borders of the prefilled
            // fields.
            if (isLogin) {
                viewHolders.edit_email_address.setText(mEmail);
                viewHolders.txt_country_code.setText(mCountryCode);
                viewHolders.edit_mobile_number.setText(mMobile);
            }

            // Captcha refresh and validation apply only to charter724. The image itself arrives
            // through getCaptchaRsp.
            if (isCharter724) {
                //on click captcha refresh
                viewHolders.refresh_captcha.setOnClickListener(v -> {
                    mView.onClickCaptcha();
                });

                viewHolders.edit_captcha.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty captcha shows the error border; checkFiled also rejects an
                        // empty captcha for charter724.
                        if (s.toString().equals(""))
                            viewHolders.edit_captcha
                                    .setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                        else
                            viewHolders.edit_captcha
                                    .setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
                    }
                });
            }
        } else {
            // Spinner adapters are rebuilt and reset to their first entries, then the model values
            // below are restored over them.
            setSpinner(viewHolders, viewHolders.getAdapterPosition());

            // Card positions start at 1, so position minus one indexes the title, type and model
            // lists.
            viewHolders.txt_title.setText(mPassengerCardTitles.get(viewHolders.getAdapterPosition() - 1));

            PassengerModel model = mPassengerModels.get((viewHolders.getAdapterPosition() - 1));

            // Listeners are attached before the fields are filled. Each setText below therefore
            // also runs its watcher, which writes the same value back to the model and sets the
            // border.
            setCardListeners(viewHolders);

            // Matches the spnSex listener, which writes "1" for position 0 and "0" for position 1.
            // Any other code keeps the reset selection of position 0.
            switch (model.getSex()) {
                case "0": //khanom
                    viewHolders.spnSex.setSelection(1);
                    break;
                case "1": //agha
                    viewHolders.spnSex.setSelection(0);
                    break;
            }

            viewHolders.edit_en_name.setText(model.getNameEn());
            viewHolders.edit_en_family.setText(model.getLastNameEn());
            viewHolders.edit_fa_name.setText(model.getNameFa());
            viewHolders.edit_fa_family.setText(model.getLastNameFa());
            viewHolders.txt_nationality.setText(model.getNationality());
            viewHolders.edit_nat_id.setText(model.getNationalCode());
            viewHolders.edit_pass_number.setText(model.getPasNumber());
            // The model stores spinner positions, not day, month or year numbers, so they go
            // straight to setSelection.
            viewHolders.spn_day_pass.setSelection(model.getPasDateDay());
            viewHolders.spn_month_pass.setSelection(model.getPasDateMonth());
            viewHolders.spn_year_pass.setSelection(model.getPasDateYear());
            viewHolders.spnDay.setSelection(model.getBirDateDay());
            viewHolders.spnMonth.setSelection(model.getBirDateMonth());
            viewHolders.spnYear.setSelection(model.getBirDateYear());

            // Chooses national ID or passport rows from isDomestic alone, whatever the card's
            // nationality. setNationalityTxt and setSelectedPassenger later switch single cards
            // with iranianCardView.
            domesticCardView(viewHolders, isDomestic);
        }
    }

    /**
     * Connects each control of a passenger card to the PassengerModel at the card's adapter
     * position minus one. The position is read when an event fires, so a recycled holder writes to
     * the passenger it currently shows.
     */
    private void setCardListeners(VH holder) {
        // Records which card asked for a nationality, so setNationalityTxt can update that card's
        // model and views once the host answers.
        holder.nationality.setOnClickListener(v -> {
            mTxtNationality = holder.txt_nationality;
            mNameNationality = holder.name_nationality;
            mHolder = holder;
            mPosition = holder.getAdapterPosition();
            mView.onClickNationality();
        });

        holder.spnSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 stores sex code "1" and position 1 stores "0".
                switch (position) {
                    case 0:
                        mPassengerModels.get((holder.getAdapterPosition() - 1)).setSex("1"); //agha
                        break;
                    case 1:
                        mPassengerModels.get((holder.getAdapterPosition() - 1)).setSex("0"); //khanom
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.edit_en_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each name watcher saves the text to the model and gives the wrapping
                // LinearLayout the error border while the text is empty.
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setNameEn(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_en_name.getParent();
                if (s.toString().equals(""))
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.edit_en_family.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setLastNameEn(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_en_family.getParent();
                if (s.toString().equals(""))
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.edit_fa_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setNameFa(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_fa_name.getParent();
                if (s.toString().equals(""))
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.edit_fa_family.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setLastNameFa(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_fa_family.getParent();
                if (s.toString().equals(""))
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.txt_nationality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The nationality text is copied into the model unchanged. Any setText on this
                // view, from setNationalityTxt, iranianCardView or setSelectedPassenger, therefore
                // also updates the model.
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setNationality(s.toString());
            }
        });

        holder.edit_nat_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setNationalCode(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_nat_id.getParent();
                if (s.toString().equals(""))
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.edit_pass_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passport numbers under 7 characters, including the empty string, get the error
                // border; checkFiled applies the same length rule.
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setPasNumber(s.toString());
                LinearLayout field_wrapper = (LinearLayout) holder.edit_pass_number.getParent();
                if (s.toString().equals("") || s.toString().length() < 7)
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.error_field));
                else
                    field_wrapper.setBackground(mView.getResources().getDrawable(R.drawable.standard_field));
            }
        });

        holder.spn_day_pass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Expiry and birth-date spinners store their selected position in the model, which
                // onBindViewHolder restores with setSelection.
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setPasDateDay(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.spn_month_pass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setPasDateMonth(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.spn_year_pass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setPasDateYear(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.spnDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setBirDateDay(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.spnMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setBirDateMonth(position);
                // Months 1 to 6 get the 31-day list and months 7 to 12 get the 30-day list. The
                // selected item is parsed as a number, so "07" reads as 7. The new day adapter
                // keeps the selected day; the 31st becomes the 30th in the 30-day list.
                int day = holder.spnDay.getSelectedItemPosition();
                if (Integer.valueOf(holder.spnMonth.getSelectedItem().toString()) > 6) {
                    ArrayAdapter arrayDayAdapter = new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, days_2);
                    arrayDayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
                    holder.spnDay.setAdapter(arrayDayAdapter);
                    holder.spnDay.setSelection(Math.min(day, 29));
                } else {
                    ArrayAdapter arrayDayAdapter = new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, days);
                    arrayDayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
                    holder.spnDay.setAdapter(arrayDayAdapter);
                    holder.spnDay.setSelection(day);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.spnYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPassengerModels.get((holder.getAdapterPosition() - 1)).setBirDateYear(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //pick a passenger from the saved passenger list
        holder.import_ic.setOnClickListener(v -> {
            // Tells the host which card and which passenger type (ADT, CHD or INF) the import is
            // for. The host answers through setSelectedPassenger with that holder.
            mView.onClickImportPassenger(holder, mPassengerType.get(holder.getAdapterPosition() - 1));
        });
    }

    @Override
    public int getItemCount() {
        // One header row and one contact row surround the passenger cards, hence the plus two.
        return mAdtNumber + mChdNumber + mInfNumber + 2;
    }

    @Override
    public boolean checkFiled() {
        // Every passenger is checked without stopping at the first failure, and the result is true
        // only if no check failed. The email, mobile and captcha checks sit inside the loop, so
        // with zero passengers they never run and the result is true.
        boolean isValid = true;

        for (int i = 0; i < (mAdtNumber + mChdNumber + mInfNumber); i++) {

            PassengerModel model = mPassengerModels.get(i);

            if (model.getNameEn().equals("") || model.getNameFa().equals("")
                    || model.getLastNameEn().equals("") || model.getLastNameFa().equals(""))
                isValid = false;

            // Contact fields are read from the views captured on the contact row's first bind.
            if (!Utils.isValidEmail(mEditEmail.getText().toString()))
                isValid = false;

            if (mEditMobile.getText().toString().length() != 10
                    || mEditMobile.getText().toString().startsWith("0"))
                isValid = false;

            // An Iranian passenger on a domestic flight needs a non-empty national code. Every
            // other passenger needs a passport number of at least 7 characters, so "A12345" fails
            // with 6.
            if (model.getNationality().equals("IR") && isDomestic) {
                if (model.getNationalCode().equals("")) {
                    isValid = false;
                    Log.i("Form", "checkFiled: Iran nat code null");
                }
            } else if (model.getPasNumber().length() < 7) {
                isValid = false;
                Log.i("Form", "checkFiled: Other pass code null");
            }

            if (isCharter724) {

                if (mEditCaptcha.getText().toString().equals("")) {
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    @Override
    public void setNationalityTxt(String name, String code, String countryCode) {
        // Code "IR" restores the Iranian layout and labels. Any other code marks the model
        // "OTHER", shows the code and name, and switches to passport rows. Setting
        // mTxtNationality's text runs its watcher, which writes the code itself into the model, so
        // for "DE" the stored nationality ends up "DE".
        if (code.equals("IR")) {
            mPassengerModels.get((mPosition - 1)).setNationality("IR");
            iranianCardView(mHolder, true);
        } else {
            mPassengerModels.get((mPosition - 1)).setNationality("OTHER");
            mCountryTxt = code;
            mNameNationality.setText(name);
            mTxtNationality.setText(mCountryTxt);
            iranianCardView(mHolder, false);
        }
    }

    /**
     * Shows the national ID row for domestic flights, and the passport number and expiry rows
     * otherwise.
     */
    private void domesticCardView(VH holder, boolean isDomestic) {
        if (isDomestic) {
            holder.lay_nat_id.setVisibility(View.VISIBLE);
            holder.lay_pass_number.setVisibility(View.GONE);
            holder.lay_pass_exp_date.setVisibility(View.GONE);
        } else {
            holder.lay_nat_id.setVisibility(View.GONE);
            holder.lay_pass_number.setVisibility(View.VISIBLE);
            holder.lay_pass_exp_date.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for nationality picks and for saved passengers. The Iranian branch also sets the labels
     * to IRAN and IR, and that setText updates the model through the nationality watcher. The
     * other branch leaves the labels to the caller.
     */
    private void iranianCardView(VH holder, boolean isIranian) {
        if (isIranian) {
            mCountryTxt = "IR";
            holder.name_nationality.setText("IRAN");
            holder.txt_nationality.setText("IR");
            holder.lay_nat_id.setVisibility(View.VISIBLE);
            holder.lay_pass_number.setVisibility(View.GONE);
            holder.lay_pass_exp_date.setVisibility(View.GONE);
        } else {
            holder.lay_nat_id.setVisibility(View.GONE);
            holder.lay_pass_number.setVisibility(View.VISIBLE);
            holder.lay_pass_exp_date.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects one entry per passenger into parallel lists, adults first, then children, then
     * infants, and copies them with contact, flight and device data into a ReqFBankData. English
     * names, nationality codes, ID numbers, titles and dates come from the registered views.
     * Persian names and country names come from the PassengerModels.
     */
    @Override
    public ReqFBankData getReqParams(RspDomesticFlight.Items.Departure departure) {

        List<Integer> dept_bag_id = new ArrayList<>();
        List<Integer> desti_bag_id = new ArrayList<>();
        List<String> title = new ArrayList<>();
        List<String> type = new ArrayList<>();
        List<String> givenName = new ArrayList<>();
        List<String> surName = new ArrayList<>();
        List<String> passportNo = new ArrayList<>();
        List<String> birthDate = new ArrayList<>();
        List<String> passportExpireDate = new ArrayList<>();
        List<String> nationality = new ArrayList<>();
        List<String> nationalId = new ArrayList<>();
        List<String> nameFaPassenger = new ArrayList<>();
        List<String> lastNameFaPassenger = new ArrayList<>();
        List<String> countryNamePassenger = new ArrayList<>();
        List<String> luggage = new ArrayList<>();

        // Every passenger gets departure and destination bag id 0.
        for (int i = 0; i < mAdtNumber; i++) {
            dept_bag_id.add(0);
            desti_bag_id.add(0);
            type.add("ADT");
            givenName.add(mEditNameEnList.get(i).getText().toString());
            surName.add(mEditFamilyEnList.get(i).getText().toString());
            birthDate.add(getBirthday(i, false));
            nationality.add(mTxtNationalityList.get(i).getText().toString());
            nameFaPassenger.add(mPassengerModels.get(i).getNameFa());
            lastNameFaPassenger.add(mPassengerModels.get(i).getLastNameFa());
            countryNamePassenger.add(mPassengerModels.get(i).getNationality());

            // An Iranian passenger on a domestic flight sends the national code with empty
            // passport fields. Anyone else sends the passport number as both national ID and
            // passport number, with the expiry converted to Gregorian.
            if (mTxtNationalityList.get(i).getText().toString().equals("IR") && isDomestic) {
                nationalId.add(mEditNatCodeList.get(i).getText().toString());
                passportNo.add("");
                passportExpireDate.add("");
            } else {
                nationalId.add(mEditPassNoList.get(i).getText().toString());
                passportNo.add(mEditPassNoList.get(i).getText().toString());
                passportExpireDate.add(getBirthday(i, true));
            }

            // For adults, gender position 0 gives MR and position 1 gives MS. Children and infants
            // below get MSTR and MISS instead.
            switch (mGenderSpnList.get(i).getSelectedItemPosition()) {
                case 0: //agha
                    title.add("MR");
                    break;
                case 1: //khanom
                    title.add("MS");
                    break;
            }
        }

        for (int i = mAdtNumber; i < mAdtNumber + mChdNumber; i++) {
            dept_bag_id.add(0);
            desti_bag_id.add(0);
            // On charter724 flights whose type is not "system", children are sent with type ADT.
            if (isCharter724 && !departure.getFlightType().equals("system")) {
                type.add("ADT");
            } else {
                type.add("CHD");
            }
            givenName.add(mEditNameEnList.get(i).getText().toString());
            surName.add(mEditFamilyEnList.get(i).getText().toString());
            nameFaPassenger.add(mPassengerModels.get(i).getNameFa());
            lastNameFaPassenger.add(mPassengerModels.get(i).getLastNameFa());
            birthDate.add(getBirthday(i, false));
            nationality.add(mTxtNationalityList.get(i).getText().toString());
            countryNamePassenger.add(mPassengerModels.get(i).getNationality());

            if (mTxtNationalityList.get(i).getText().toString().equals("IR") && isDomestic) {
                nationalId.add(mEditNatCodeList.get(i).getText().toString());
                passportNo.add("");
                passportExpireDate.add("");
            } else {
                nationalId.add(mEditPassNoList.get(i).getText().toString());
                passportNo.add(mEditPassNoList.get(i).getText().toString());
                passportExpireDate.add(getBirthday(i, true));
            }

            switch (mGenderSpnList.get(i).getSelectedItemPosition()) {
                case 0: //agha
                    title.add("MSTR");
                    break;
                case 1: //khanom
                    title.add("MISS");
                    break;
            }
        }

        for (int i = mAdtNumber + mChdNumber; i < mAdtNumber + mChdNumber + mInfNumber; i++) {
            dept_bag_id.add(0);
            desti_bag_id.add(0);
            // Infants follow the same charter724 rule and are sent as ADT unless the flight type
            // is "system".
            if (isCharter724 && !departure.getFlightType().equals("system")) {
                type.add("ADT");
            } else {
                type.add("INF");
            }
            givenName.add(mEditNameEnList.get(i).getText().toString());
            surName.add(mEditFamilyEnList.get(i).getText().toString());
            nameFaPassenger.add(mPassengerModels.get(i).getNameFa());
            lastNameFaPassenger.add(mPassengerModels.get(i).getLastNameFa());
            birthDate.add(getBirthday(i, false));
            nationality.add(mTxtNationalityList.get(i).getText().toString());
            countryNamePassenger.add(mPassengerModels.get(i).getNationality());

            if (mTxtNationalityList.get(i).getText().toString().equals("IR") && isDomestic) {
                nationalId.add(mEditNatCodeList.get(i).getText().toString());
                passportNo.add("");
                passportExpireDate.add("");
            } else {
                nationalId.add(mEditPassNoList.get(i).getText().toString());
                passportNo.add(mEditPassNoList.get(i).getText().toString());
                passportExpireDate.add(getBirthday(i, true));
            }

            switch (mGenderSpnList.get(i).getSelectedItemPosition()) {
                case 0: //agha
                    title.add("MSTR");
                    break;
                case 1: //khanom
                    title.add("MISS");
                    break;
            }
        }

        ReqFBankData reqParam = new ReqFBankData();
        reqParam.setDept_bag_id(dept_bag_id);
        reqParam.setDesti_bag_id(desti_bag_id);
        reqParam.setTitle(title);
        reqParam.setType(type);
        reqParam.setGiven_name(givenName);
        reqParam.setSur_name(surName);
        reqParam.setPassport_no(passportNo);
        reqParam.setBirth_date(birthDate);
        reqParam.setPassport_expire_date(passportExpireDate);
        reqParam.setNationality(nationality);
        reqParam.setNational_id(nationalId);
        // The same nationality list is sent as homeland.
        reqParam.setHomeland(nationality);
        if (isCharter724)
            reqParam.setCaptcha(mEditCaptcha.getText().toString());
        else
            reqParam.setCaptcha("");
        reqParam.setEmail(mEditEmail.getText().toString());
        // The country code is joined directly to the 10-digit number, so "+98" and "9000000000"
        // give "+989000000000".
        reqParam.setMobile(mCountryCode + mEditMobile.getText().toString());
        reqParam.setAddress("");
        // Flight identifiers come from the departure argument, not from mDeparture.
        reqParam.setRelation_id(String.valueOf(departure.getRelId()));
        reqParam.setCombination_id(departure.getComId());
        reqParam.setRecommendation_id(departure.getRecId());
        reqParam.setCoupon_code(mEditCoupon.getText().toString());
        // The ANDROID_ID secure setting is sent in the imei field.
        reqParam.setImei(Settings.Secure.getString(mView.getContentResolver(), Settings.Secure.ANDROID_ID));
        reqParam.setDevice_brand(Build.BRAND);
        reqParam.setDevice_model(Build.MODEL);
        // If the package lookup fails, the stack trace is printed and the app version is left
        // unset.
        try {
            reqParam.setApp_version(mView.getPackageManager()
                    .getPackageInfo(mView.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Built as "sdk_", the API level, "|v_", then the release string, for example
        // "sdk_28|v_9".
        reqParam.setOs_version("sdk_" + Build.VERSION.SDK_INT + "|v_" + Build.VERSION.RELEASE);
        reqParam.setName_fa(nameFaPassenger);
        reqParam.setLastname_fa(lastNameFaPassenger);
        reqParam.setCountry_name(countryNamePassenger);

        return reqParam;
    }

    @Override
    public void getCaptchaRsp(Response<RspCaptcha> response) {
        // A body with an item supplies the captcha link. It is loaded into the image if the
        // contact row is already bound, and otherwise stored in mCaptchaLink for that row's first
        // bind. A missing body or item shows a server-error toast and finishes the host.
        if (response.body() != null && response.body().getItem() != null) {
            if (mImgCaptcha != null)
                Glide.with(mView)
                        .load(response.body().getItem().getLinkCaptcha())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImgCaptcha);
            else
                mCaptchaLink = response.body().getItem().getLinkCaptcha();
        } else {
            Toast.makeText(
                    mView,
                    mView.getResources().getString(R.string.server_error),
                    Toast.LENGTH_SHORT).show();
            mView.finish();
        }
    }

    @Override
    public void setSelectedPassenger(VH holder, Passenger passenger) {
        // Fills a card from a saved passenger. Nationality code "IR" selects the national ID rows,
        // and any other code selects the passport rows.
        iranianCardView(holder, passenger.getNat_code().equals("IR"));
        // Same sex-code mapping as onBindViewHolder: "0" selects position 1 and "1" selects
        // position 0.
        switch (passenger.getSex()) {
            case "0":
                holder.spnSex.setSelection(1);//khanom
                break;
            case "1":
                holder.spnSex.setSelection(0);//agha
                break;
        }
        // Each setText runs this card's watchers, so the saved values also reach the
        // PassengerModel and the borders update.
        holder.edit_en_name.setText(passenger.getName_en());
        holder.edit_en_family.setText(passenger.getLastname_en());
        holder.edit_fa_name.setText(passenger.getName_fa());
        holder.edit_fa_family.setText(passenger.getLastname_fa());
        holder.txt_nationality.setText(passenger.getNat_code());
        holder.name_nationality.setText(passenger.getNat_name());
        holder.edit_nat_id.setText(passenger.getNat_id());
        holder.edit_pass_number.setText(passenger.getPassport_number());

        // Spinners are matched by item text, so a saved day must be written the way the list shows
        // it, such as "05". A value with no match leaves the current selection. The day is set
        // before the month, and the month listener then rebuilds the day list, keeping that
        // position capped at 29.
        for (int i = 0; i < holder.spnDay.getAdapter().getCount(); i++)
            if (holder.spnDay.getItemAtPosition(i).toString().equals(passenger.getBir_day()))
                holder.spnDay.setSelection(i);

        for (int i = 0; i < holder.spnMonth.getAdapter().getCount(); i++)
            if (holder.spnMonth.getItemAtPosition(i).toString().equals(passenger.getBir_month()))
                holder.spnMonth.setSelection(i);

        for (int i = 0; i < holder.spnYear.getAdapter().getCount(); i++)
            if (holder.spnYear.getItemAtPosition(i).toString().equals(passenger.getBir_year()))
                holder.spnYear.setSelection(i);

        for (int i = 0; i < holder.spn_day_pass.getAdapter().getCount(); i++)
            if (holder.spn_day_pass.getItemAtPosition(i).toString().equals(passenger.getPassExpDate_day()))
                holder.spn_day_pass.setSelection(i);

        for (int i = 0; i < holder.spn_month_pass.getAdapter().getCount(); i++)
            if (holder.spn_month_pass.getItemAtPosition(i).toString().equals(passenger.getPassExpDate_month()))
                holder.spn_month_pass.setSelection(i);

        for (int i = 0; i < holder.spn_year_pass.getAdapter().getCount(); i++)
            if (holder.spn_year_pass.getItemAtPosition(i).toString().equals(passenger.getPassExpDate_year()))
                holder.spn_year_pass.setSelection(i);
    }

    @Override
    public void emptyCaptchaField() {
        // mEditCaptcha is captured on the contact row's first bind, so that row must have been
        // bound before this call.
        mEditCaptcha.setText("");
    }

    /**
     * One holder class for all three row kinds. Only the fields of the kind given by mViewType are
     * looked up, and the rest stay null.
     */
    public class VH extends RecyclerView.ViewHolder {
        private TextView txt_title, txt_origin_abb, txt_destination_abb, txt_price, txt_departure_time,
                txt_arrive_time, txt_flight_class, txt_flight_number, txt_flight_date, txt_country_code,
                txt_bir_date, txt_nationality, name_nationality, txt_coupon_inquiry;
        private ImageView img_departure_airline, import_ic, img_captcha,
                refresh_captcha;
        private Button next_step;
        private LinearLayout nationality, lay_pass_exp_date, lay_nat_id, lay_pass_number;
        private Spinner spnYear, spnMonth, spnDay, spnSex, spn_year_pass, spn_month_pass, spn_day_pass;

        private EditText edit_en_name, edit_en_family, edit_fa_name, edit_fa_family, edit_pass_number,
                edit_nat_id, edit_email_address, edit_mobile_number, edit_captcha, edit_coupon;

        private RelativeLayout lay_captcha;

        public VH(View itemView) {
            super(itemView);
            // txt_title is looked up for every row kind; the contact and passenger rows set it
            // during binding.
            txt_title = itemView.findViewById(R.id.txt_title);
            // Uses the type from the latest getItemViewType call, which must be for the position
            // this holder is created for.
            if (mViewType == 0) {
                txt_origin_abb = itemView.findViewById(R.id.txt_origin_abb);
                txt_destination_abb = itemView.findViewById(R.id.txt_destination_abb);
                txt_price = itemView.findViewById(R.id.txt_price);
                txt_departure_time = itemView.findViewById(R.id.txt_departure_time);
                txt_arrive_time = itemView.findViewById(R.id.txt_arrive_time);
                txt_flight_class = itemView.findViewById(R.id.txt_flight_class);
                txt_flight_number = itemView.findViewById(R.id.flight_number);
                txt_flight_date = itemView.findViewById(R.id.flight_date);
                img_departure_airline = itemView.findViewById(R.id.img_departure_airline);
            } else if (mViewType == 1) {
                //contactInfoViewHolder
                txt_country_code = itemView.findViewById(R.id.txt_country_code);
                edit_email_address = itemView.findViewById(R.id.edit_email_address);
                edit_mobile_number = itemView.findViewById(R.id.edit_mobile_number);
                img_captcha = itemView.findViewById(R.id.img_captcha);
                refresh_captcha = itemView.findViewById(R.id.refresh_captcha);
                edit_captcha = itemView.findViewById(R.id.edit_captcha);
                lay_captcha = itemView.findViewById(R.id.lay_captcha);
                edit_coupon = itemView.findViewById(R.id.edit_coupon);
                txt_coupon_inquiry = itemView.findViewById(R.id.txt_coupon_inquiry);
                next_step = itemView.findViewById(R.id.next_step);
            } else {//passenger Form
                import_ic = itemView.findViewById(R.id.import_ic);
                edit_en_name = itemView.findViewById(R.id.edit_en_name);
                edit_en_family = itemView.findViewById(R.id.edit_en_family);
                edit_fa_name = itemView.findViewById(R.id.edit_fa_name);
                edit_fa_family = itemView.findViewById(R.id.edit_fa_family);
                edit_nat_id = itemView.findViewById(R.id.edit_nat_code);
                edit_pass_number = itemView.findViewById(R.id.edit_pass_number);
                txt_bir_date = itemView.findViewById(R.id.bir_date);
                nationality = itemView.findViewById(R.id.nationality);
                txt_nationality = itemView.findViewById(R.id.txt_nationality);
                name_nationality = itemView.findViewById(R.id.name_nationality);
                spnSex = itemView.findViewById(R.id.spn_sex);
                spnDay = itemView.findViewById(R.id.spn_day);
                spnMonth = itemView.findViewById(R.id.spn_month);
                spnYear = itemView.findViewById(R.id.spn_year);
                lay_pass_exp_date = itemView.findViewById(R.id.lay_pass_exp_date);
                lay_nat_id = itemView.findViewById(R.id.lay_nat_id);
                lay_pass_number = itemView.findViewById(R.id.lay_pass_number);
                spn_day_pass = itemView.findViewById(R.id.spn_day_pass);
                spn_month_pass = itemView.findViewById(R.id.spn_month_pass);
                spn_year_pass = itemView.findViewById(R.id.spn_year_pass);
            }
        }
    }

    /**
     * Shows a Persian date picker only when is_exp_date is false, opening on today and capped at
     * today. The picked day is converted to Gregorian, stored in mMoveGrgDate and lastMoveGrgDate,
     * and shown in the text view as day name, day, month name and year.
     */
    private void openDatePicker(boolean is_exp_date, TextView textView) {
        if (!is_exp_date) {
            PersianCalendar pc = new PersianCalendar();

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    (dialog, year, monthOfYear, dayOfMonth) -> {
                        PersianDate pdate = new PersianDate();
                        // The picker's month is zero-based, so 1 is added before building the
                        // Jalali date.
                        pdate.initJalaliDate(year, (monthOfYear + 1), dayOfMonth);

                        int gregorianDate[] = pdate.toGregorian(year, (monthOfYear + 1), dayOfMonth);

                        // The conversion result is used as year, month and day at indexes 0, 1 and
                        // 2, with month and day passed through Utils.zerolize.
                        mMoveGrgDate = gregorianDate[0] + "-" + Utils.zerolize(gregorianDate[1]) + "-" + Utils.zerolize(gregorianDate[2]);

                        this.lastMoveGrgDate = pdate.getTime();

                        textView.setText(pdate.dayName(year, (monthOfYear + 1), dayOfMonth)
                                + " " + dayOfMonth + " " + pdate.monthName((monthOfYear + 1)) + " " + year);
                        dialog.dismiss();
                    }
                    , pc.getPersianYear()
                    , pc.getPersianMonth()
                    , pc.getPersianDay());

            // 432000000 ms is 5 days, so today and the day 5 days ahead are highlighted.
            datePickerDialog.setHighlightedDays(new PersianCalendar[]{new PersianCalendar(System.currentTimeMillis()), new PersianCalendar(System.currentTimeMillis() + 432000000L)});
            datePickerDialog.setMaxDate(pc);
            datePickerDialog.show(mView.getFragmentManager(), "PersianDatepickerdialog");
        }
    }

    /**
     * setOnItemSelectListener to set country
     *
     * @param listener FromListToMainView interface
     */
    private void openCountryCodeDialog(OnCountrySelectListener.FromListToMainView listener, VH holder) {
        // The listener receives the chosen country and the fragment and must dismiss it itself, as
        // the contact row's listener does.
        mCountryCodeDialogFragment = new CountryCodeDialogFragment()
                .setOnItemSelectListener(listener);
        mCountryCodeDialogFragment.show(mView
                .getFragmentManager(), "COUNTRY_CODE");
    }

    /**
     * Resets every spinner on a passenger card: sex, the two day spinners, the two month spinners,
     * a birth-year list limited by passenger type, and an expiry-year list.
     */
    private void setSpinner(VH holder, int position) {
        String sex[] = {"آقا", "خانم"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, sex);
        arrayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        holder.spnSex.setAdapter(arrayAdapter);
        holder.spnSex.setSelection(0);

        // One adapter instance backs both day spinners. The month listener later replaces only the
        // birth day spinner's adapter.
        ArrayAdapter arrayDayAdapter = new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, days);
        arrayDayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        holder.spnDay.setAdapter(arrayDayAdapter);
        holder.spnDay.setSelection(0);
        holder.spn_day_pass.setAdapter(arrayDayAdapter);
        holder.spn_day_pass.setSelection(0);

        String[] month_number = {
                "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
        };
        ArrayAdapter arrayMonthAdapter = new ArrayAdapter(
                holder.itemView.getContext(), R.layout.row_spn, month_number);
        arrayMonthAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        holder.spnMonth.setAdapter(arrayMonthAdapter);
        holder.spnMonth.setSelection(0);
        holder.spn_month_pass.setAdapter(arrayMonthAdapter);
        holder.spn_month_pass.setSelection(0);

        // Birth years run from minAge to maxAge in the Persian calendar. With a current year of
        // 1400, adults get 1290 to 1387 (98 entries), children 1388 to 1397 (10 entries) and
        // infants 1398 to 1400 (3 entries).
        PersianCalendar persianCalendar = new PersianCalendar();
        int mCurrentYear = persianCalendar.getPersianYear();
        int adult_minus_age = 13;
        int child_minus_age = 3;
        int inf_minus_age = 2;
        int minAge;
        int maxAge;
        int count = 0;
        // The passenger type at position minus one chooses the birth-year range.
        switch (mPassengerType.get(position - 1)) {
            case "ADT":
                minAge = 1290;
                maxAge = mCurrentYear - adult_minus_age;
                count = (maxAge - minAge) + 1;
                break;
            case "CHD":
                minAge = mCurrentYear - 12;
                maxAge = mCurrentYear - child_minus_age;
                count = (maxAge - minAge) + 1;
                break;
            case "INF":
                minAge = mCurrentYear - inf_minus_age;
                maxAge = mCurrentYear;
                count = (maxAge - minAge) + 1;
                break;
            default:
                minAge = 0;
                maxAge = 0;
                break;
        }

        String years[] = new String[count];
        for (int i = minAge; i <= maxAge; i++) {
            years[i - minAge] = String.valueOf(i);
        }

        ArrayAdapter arrayYearAdapter =
                new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, years);
        arrayYearAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        holder.spnYear.setAdapter(arrayYearAdapter);
        // count - 1 selects the newest allowed year, for example 1387 for an adult in 1400.
        holder.spnYear.setSelection(count - 1);
        // Expiry years cover the current year and the next 20, 21 entries in all, and the spinner
        // starts on the current year.
        int main_year = mCurrentYear + 20;
        String pass_date_exp_array[] = new String[(main_year - mCurrentYear) + 1];
        for (int i = mCurrentYear; i <= main_year; i++)
            pass_date_exp_array[i - mCurrentYear] = String.valueOf(i);

        ArrayAdapter arrayYearAdapter_2 =
                new ArrayAdapter(holder.itemView.getContext(), R.layout.row_spn, pass_date_exp_array);
        arrayYearAdapter_2.setDropDownViewResource(R.layout.row_spn_dropdown);
        holder.spn_year_pass.setAdapter(arrayYearAdapter_2);
        holder.spn_year_pass.setSelection(0);
    }

    /**
     * Reads one passenger's Jalali date from the spinners captured at first bind: the birth date,
     * or the passport expiry when isPass is true. Day and year come from the item text and the
     * month from mMonthNumber by position. Year 1370, month position 0 and day "01" become Jalali
     * 1370-1-1, which is Gregorian 1991, 3, 21.
     */
    private String getBirthday(int index, boolean isPass) {
        String year_bir, day_bir, month_bir;

        if (isPass) {
            year_bir = mExpYearSpn.get(index).getSelectedItem().toString();
            day_bir = mExpDaySpn.get(index).getSelectedItem().toString();
            month_bir = mMonthNumber[mExpMonSpn.get(index).getSelectedItemPosition()];
        } else {
            year_bir = mBirYearSpnList.get(index).getSelectedItem().toString();
            day_bir = mBirDaySpnList.get(index).getSelectedItem().toString();
            month_bir = mMonthNumber[mBirMonSpnList.get(index).getSelectedItemPosition()];
        }

        PersianDate persianDate = new PersianDate();
        persianDate.initJalaliDate(
                Integer.valueOf(year_bir),
                Integer.valueOf(month_bir),
                Integer.valueOf(day_bir));
        int gregorian_year = persianDate.getGrgYear();
        int gregorian_month = persianDate.getGrgMonth();
        int gregorian_day = persianDate.getGrgDay();

        // Month and day pass through Utils.zerolize before the parts are joined with hyphens.
        return gregorian_year + "-" + Utils.zerolize(gregorian_month) + "-" + Utils.zerolize(gregorian_day);
    }
}
