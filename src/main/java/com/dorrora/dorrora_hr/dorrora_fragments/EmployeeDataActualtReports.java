/*
 * Shows one of several employee reports whose first page of rows arrives in the fragment
 * arguments, and fetches the rest of the pages from the web service. onCreateView uses the
 * arguments to pick a layout and a report flag. The matching set...Report method then fills the
 * header and builds the adapter, and setList starts the requests. Each later page comes back
 * through a PassDataInterface callback into setPageResponse. That method appends the page to the
 * report's list, tells the adapter the inserted range and asks for the next page while pages hold
 * 15 rows, so the whole report loads page after page without scrolling. The fields page, state,
 * data_loaded and connection_failed are shared by the requests, the callbacks and the retry
 * snackbar.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.adapters.EmployeeDataAdapter;
import com.dorrora.dorrora_hr.adapters.EndlessRecyclerViewScrollListener;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.dorrora_interface.PassDataInterface;
import com.dorrora.dorrora_hr.models.Absence_Movement_Model;
import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;
import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;
import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;
import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.Branch_Data_Model;
import com.dorrora.dorrora_hr.models.CallingWebService;
import com.dorrora.dorrora_hr.models.Categories_Manufacturer_Prices_Model;
import com.dorrora.dorrora_hr.models.Category_Data_Model;
import com.dorrora.dorrora_hr.models.Company_Departments_Model;
import com.dorrora.dorrora_hr.models.Company_Info_Model;
import com.dorrora.dorrora_hr.models.Company_Structure_Model;
import com.dorrora.dorrora_hr.models.Date_Model;
import com.dorrora.dorrora_hr.models.Delay_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Absence_Model;
import com.dorrora.dorrora_hr.models.Employee_Advances_Balance_Installments_Covenant_Model;
import com.dorrora.dorrora_hr.models.Employee_Advances_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Attendance_Disclosure_Model;
import com.dorrora.dorrora_hr.models.Employee_Category_Production_Move_Model;
import com.dorrora.dorrora_hr.models.Employee_Covenant_Move_Model;
import com.dorrora.dorrora_hr.models.Employee_Data_Model;
import com.dorrora.dorrora_hr.models.Employee_Delay_Discount_Model;
import com.dorrora.dorrora_hr.models.Employee_Expired_Document_Model;
import com.dorrora.dorrora_hr.models.Employee_Guide_Model;
import com.dorrora.dorrora_hr.models.Employee_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Nationality_Model;
import com.dorrora.dorrora_hr.models.Employee_Period_Service_in_Company_Model;
import com.dorrora.dorrora_hr.models.Employee_Previous_Balance_Model;
import com.dorrora.dorrora_hr.models.Employee_Remaining_Installments_Model;
import com.dorrora.dorrora_hr.models.Employee_Vacation_Additional_Balance_Model;
import com.dorrora.dorrora_hr.models.Employee_Verification_Model;
import com.dorrora.dorrora_hr.models.General_Statistics_Model;
import com.dorrora.dorrora_hr.models.Highest_Employees_Discounts_Model;
import com.dorrora.dorrora_hr.models.Highest_Vacation_Rate_Model;
import com.dorrora.dorrora_hr.models.Incentive_Movement_Instant_Rewards_Discount_Movement_Model;
import com.dorrora.dorrora_hr.models.Item_Type_Model;
import com.dorrora.dorrora_hr.models.LogIn_Data_Model;
import com.dorrora.dorrora_hr.models.Male_Female_Model;
import com.dorrora.dorrora_hr.models.Monthly_Absence_Rate_Model;
import com.dorrora.dorrora_hr.models.Monthly_Traffic_line_Number_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Absence_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Delayed_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_take_instant_Rewards;
import com.dorrora.dorrora_hr.models.New_Appointment_Rate_Model;
import com.dorrora.dorrora_hr.models.Payable_Salaries_Model;
import com.dorrora.dorrora_hr.models.Reserved_Retired_Fired_Employees_Model;
import com.dorrora.dorrora_hr.models.Salaries_Groups_Bnod_Model;
import com.dorrora.dorrora_hr.models.Total_Employee_Category_Production_Model;
import com.dorrora.dorrora_hr.models.Total_Extra_Hours_Per_Month_Model;
import com.dorrora.dorrora_hr.models.Traffic_Lines_Model;
import com.dorrora.dorrora_hr.models.Vacations_Balance_Model;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers itself both as the listener of its CallingWebService and as the adapter's bottom
 * listener. It must be attached to an activity while its view is built, because onCreateView
 * dereferences getActivity() for the font and the preferences without a null check.
 */
public class EmployeeDataActualtReports extends Fragment implements PassDataInterface, OnBottomReachedListener, View.OnClickListener {
    View view;
    EmployeeDataAdapter adapter;
    RecyclerView recycler_view;
    LinearLayoutManager layout;
    /**
     * Number of the last page requested. Page 1 is the one passed in the arguments, so getRest
     * moves it to 2 before the first request is sent.
     */
    int page = 1;
    /**
     * data_loaded turns true once a short or empty page shows the report is complete.
     * connection_failed stays true while the retry snackbar is up, and keeps onLoadMore from
     * showing the progress bar. show_end lets the end bar appear only once. The report flags
     * choose the request in getPage, which checks them in the order they are declared here.
     */
    boolean show_end = true, data_loaded, connection_failed, employee_guide_report, reserved_retired_fired_report,
            documents_report, expired_report, appointment_report;
    String report_name, ip, db, from, to, employee_name, branch_name, work_status;
    /**
     * code is only displayed as the employee number in the documents header, while employee_id is
     * the key sent with the documents request.
     */
    int branch_id, code;
    double employee_id;
    /**
     * Outcome of the last request, as reported by the callbacks. "success" lets getRest advance
     * the page; any other value sends it to the retry snackbar. It starts as "success" so that the
     * first call moves on from page 1.
     */
    String state = "success";
    Typeface typeface;
    ViewGroup container;
    PassDataInterface myinterface;
    OnBottomReachedListener onbottomreached;
    SpannableString bar_text, bar_button;
    /**
     * Read from the stored user data under the key "ArName". It is sent with every page request
     * except the documents one.
     */
    String DB_Lang;
    CallingWebService calling_web_service;
    /**
     * Each report keeps apart the rows shown so far and the last page received (the Temp_ lists).
     * The documents and expired reports share employees_documents.
     */
    ArrayList<Employee_Guide_Model> employee_guide = new ArrayList<>();
    ArrayList<Employee_Guide_Model> Temp_employee_guide = new ArrayList<>();
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees = new ArrayList<>();
    ArrayList<Reserved_Retired_Fired_Employees_Model> Temp_reserved_retired_fired_employees = new ArrayList<>();
    ArrayList<Employee_Expired_Document_Model> employees_documents = new ArrayList<>();
    ArrayList<Employee_Expired_Document_Model> Temp_employees_documents = new ArrayList<>();
    ArrayList<Appointment_During_Period_Model> appointment_during_period = new ArrayList<>();
    ArrayList<Appointment_During_Period_Model> Temp_appointment_during_period = new ArrayList<>();
    HorizontalScrollView hsv;
    ImageView collapse;
    LinearLayout dorrora_include;
    ProgressBar progress_bar;
    TextView title, from_period_text, to_period_text, branch_name_text, employee_num_text, employee_name_text;
    Shared_Preference shared;
    HashMap<String, String> user;
    Snackbar bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // Needs an attached activity: getActivity() is used here and on the next lines without a
        // check.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        this.container = container;
        shared = new Shared_Preference(getActivity());
        user = shared.getUserData();
        DB_Lang = user.get("ArName");
        myinterface = this;
        onbottomreached = this;
        calling_web_service = new CallingWebService(getActivity(), myinterface);
        // Without arguments nothing is inflated, and null is returned as the view.
        if (args != null) {
            report_name = args.getString("layout_name");
            ip = args.getString("ip");
            db = args.getString("db");
            from = args.getString("from");
            to = args.getString("to");
            branch_id = args.getInt("branch_id");
            employee_id = args.getDouble("employee_id");
            code = args.getInt("code");
            employee_name = args.getString("employee_name");
            branch_name = args.getString("branch_name");
            // The guide report is chosen by its own boolean, not by report_name. Its first page is
            // stored in the arguments under the report name used as the key.
            if (args.getBoolean("check_employee_guide")) {
                employee_guide = (ArrayList<Employee_Guide_Model>) args.getSerializable(report_name);
                view = inflater.inflate(R.layout.employee_guide_report, container, false);
                new CollapseCode().setAnimation(view, 1400, 1);
                employee_guide_report = true;
                setEmployeeGuideReport();
            }
            // The other reports are chosen by report_name. Reserved, retired and fired share one
            // layout and one setup method, and the documents and expired cases share one model
            // list.
            switch (report_name) {
                case "reserved_employees":
                case "retired_employees":
                case "fired_employees":
                    reserved_retired_fired_employees = (ArrayList<Reserved_Retired_Fired_Employees_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_data_period_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    reserved_retired_fired_report = true;
                    setReservedRetiredFiredReport();
                    break;
                case "documents":
                    employees_documents = (ArrayList<Employee_Expired_Document_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_documents_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    documents_report = true;
                    setEmployeeDocumentsReport();
                    break;
                // Same model and adapter constructor as documents, but shown under the
                // branch-and-period header instead of the employee header.
                case "expired":
                    employees_documents = (ArrayList<Employee_Expired_Document_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_data_period_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    expired_report = true;
                    setExpiredDocumentsReport();
                    break;
                case "appointment":
                    appointment_during_period = (ArrayList<Appointment_During_Period_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_data_period_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    appointment_report = true;
                    setAppointmentReport();
                    break;
            }
        }
        return view;
    }

    private void setEmployeeGuideReport() {
        // a full page holds 15 rows; fewer means there is nothing more to load
        if (employee_guide.size() < 15) {
            data_loaded = true;
        }
        // The title shows report_name itself, while the other reports take their titles from
        // string resources.
        title = view.findViewById(R.id.title);
        title.setText(report_name);
        if (getActivity() != null) {
            adapter = new EmployeeDataAdapter(getActivity(), report_name, employee_guide, true, onbottomreached);
        }
        setList();
    }

    private void setReservedRetiredFiredReport() {
        if (reserved_retired_fired_employees.size() < 15) {
            data_loaded = true;
        }
        // work_status is the status filter sent with every later page request of this report; each
        // of the three names has its own value.
        switch (report_name) {
            case "reserved_employees":
                work_status = "Work_SalaryStop";
                setBranchPeriodHeader(R.string.reserve);
                break;
            case "retired_employees":
                work_status = "Work_Leave";
                setBranchPeriodHeader(R.string.retired);
                break;
            case "fired_employees":
                work_status = "Work_Refusal";
                setBranchPeriodHeader(R.string.dismissed);
                break;
        }
        if (getActivity() != null) {
            adapter = new EmployeeDataAdapter(reserved_retired_fired_employees, getActivity(), report_name, onbottomreached);
        }
        setList();
    }

    private void setEmployeeDocumentsReport() {
        if (employees_documents.size() < 15) {
            data_loaded = true;
        }
        // Employee header instead of the branch-and-period one. Later pages are requested by
        // employee_id, with no branch, period or language.
        title = view.findViewById(R.id.title);
        if (getActivity() != null) {
            title.setText(getString(R.string.label_employee_documents));
        }
        employee_name_text = view.findViewById(R.id.employee_name_text);
        employee_name_text.setText(employee_name);
        employee_name_text.setSelected(true);
        employee_num_text = view.findViewById(R.id.employee_number_text);
        // The "#.###" pattern prints the int code with no grouping separators and no fraction
        // part.
        employee_num_text.setText(new DecimalFormat("#.###").format(code));
        if (getActivity() != null) {
            adapter = new EmployeeDataAdapter(employees_documents, report_name, getActivity(), onbottomreached);
        }
        setList();
    }

    private void setExpiredDocumentsReport() {
        if (employees_documents.size() < 15) {
            data_loaded = true;
        }
        setBranchPeriodHeader(R.string.expire);
        if (getActivity() != null) {
            adapter = new EmployeeDataAdapter(employees_documents, report_name, getActivity(), onbottomreached);
        }
        setList();
    }

    private void setAppointmentReport() {
        if (appointment_during_period.size() < 15) {
            data_loaded = true;
        }
        setBranchPeriodHeader(R.string.appoint);
        if (getActivity() != null) {
            adapter = new EmployeeDataAdapter(getActivity(), appointment_during_period, report_name, onbottomreached);
        }
        setList();
    }

    /**
     * Header shared by the reserved, retired, fired, expired and appointment reports: a title from
     * the given string resource, then the branch name and the period from the arguments.
     * setSelected(true) is what lets the branch name scroll if the layout gives it marquee
     * ellipsizing.
     */
    private void setBranchPeriodHeader(int report_title) {
        title = view.findViewById(R.id.title);
        if (getActivity() != null) {
            title.setText(getString(report_title));
        }
        branch_name_text = view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        branch_name_text.setSelected(true);
        from_period_text = view.findViewById(R.id.from_period_text);
        to_period_text = view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
    }

    /** The list under the header: the rows the dialog brought, then the next pages, one after another. */
    private void setList() {
        dorrora_include = view.findViewById(R.id.dorrora_include);
        collapse = view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = view.findViewById(R.id.hsv);
        progress_bar = view.findViewById(R.id.progress_bar);
        if (getActivity() != null) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        recycler_view.setAdapter(adapter);
        // A first page of 15 rows or more starts the chain of requests at once. Without a network,
        // the retry snackbar is shown instead, and nothing is requested until Retry is pressed.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                progress_bar.setVisibility(View.VISIBLE);
                getRest();
            } else {
                if (getActivity() != null) {
                    showSnackBar();
                }
            }
        }
        // This scroll listener requests nothing, because setPageResponse already fetches pages one
        // after another. It only shows the progress bar while more rows are expected and no
        // failure is pending.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Single entry point for the next request. After a success it advances page and asks for it.
     * After a failure page stays where it is: it was advanced before the failed request, so the
     * snackbar's Retry asks for that same page again.
     */
    private void getRest() {
        if (state.equals("success")) {
            page++;
            getPage();
        } else {
            if (getActivity() != null) {
                showSnackBar();
            }
        }
    }

    /**
     * Sends the request for page with the filters of the active report; only the first flag found
     * set in this order is used. The answer comes back through the matching Pass callback below.
     */
    private void getPage() {
        if (employee_guide_report) {
            calling_web_service.getEmployeeGuide(ip, db, DB_Lang, report_name, page);
        } else if (reserved_retired_fired_report) {
            calling_web_service.getReservedRetiredFiredEmployeesData(ip, db, DB_Lang, branch_id, work_status, from, to, page);
        } else if (documents_report) {
            calling_web_service.getEmployeeDocuments(ip, db, employee_id, page);
        } else if (expired_report) {
            calling_web_service.getEmployeeExpiredDocuments(ip, db, DB_Lang, branch_id, from, to, page);
        } else if (appointment_report) {
            calling_web_service.getAppointmentDuringPeriod(ip, db, DB_Lang, branch_id, from, to, page);
        }
    }

    /**
     * Shows an indefinite snackbar in the app font, anchored on the container that was passed to
     * onCreateView.
     */
    private void showSnackBar() {
        if (getActivity() != null) {
            connection_failed = true;
            bar_text = new SpannableString(getActivity().getString(R.string.please_check_connection));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar = Snackbar.make(container, bar_text, Snackbar.LENGTH_INDEFINITE);
            bar_button = new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed = false;
                    progress_bar.setVisibility(View.VISIBLE);
                    // Advances only if the last request succeeded. That is the no-network case in
                    // setList, where page is still 1 and page 2 has never been asked for. After a
                    // failed request, page already points at the page to retry.
                    if (state.equals("success")) {
                        page++;
                    }
                    getPage();
                }
            });
            bar.show();
        }
    }

    /**
     * Each paged callback is dropped once the fragment is detached. Otherwise it stores the page
     * and its outcome before setPageResponse reads state.
     */
    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> models, String state) {
        if (getActivity() != null) {
            Temp_employee_guide = models;
            this.state = state;
            setPageResponse(employee_guide, Temp_employee_guide);
        }
    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> models, String state) {
        if (getActivity() != null) {
            Temp_reserved_retired_fired_employees = models;
            this.state = state;
            setPageResponse(reserved_retired_fired_employees, Temp_reserved_retired_fired_employees);
        }
    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> models, String state) {
        if (getActivity() != null) {
            Temp_employees_documents = models;
            this.state = state;
            setPageResponse(employees_documents, Temp_employees_documents);
        }
    }

    /**
     * Appends to the same list as the documents report, so whichever of the two reports is active
     * receives the rows.
     */
    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> models, String state) {
        if (getActivity() != null) {
            Temp_employees_documents = models;
            this.state = state;
            setPageResponse(employees_documents, Temp_employees_documents);
        }
    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> models, String state) {
        if (getActivity() != null) {
            Temp_appointment_during_period = models;
            this.state = state;
            setPageResponse(appointment_during_period, Temp_appointment_during_period);
        }
    }

    /** A page arrived: append it; ask for the next one while pages are full. */
    private <T> void setPageResponse(ArrayList<T> list, ArrayList<T> Temp) {
        progress_bar.setVisibility(View.GONE);
        // A failed request goes through getRest, which sees that state is not "success" and only
        // shows the retry snackbar.
        if ((state.equals("unsuccess")) || (state.equals("failed"))) {
            getRest();
        } else {
            // Reached only when the list already holds at least 15 rows. A shorter first page sets
            // data_loaded and no request is ever made, so list.size() - 1 is a valid position
            // here.
            if (Temp.size() == 0) {
                data_loaded = true;
                // the last row was bound before the end was known: bind it again for the end message
                adapter.notifyItemChanged(list.size() - 1);
            } else {
                // start is read before addAll so that the notified range is right. With 15 rows
                // and a full page of 15, rows 15 to 29 are inserted and page 3 is requested. If
                // page 3 then brings 4 rows, rows 30 to 33 are inserted and loading ends.
                int start = list.size();
                list.addAll(Temp);
                adapter.notifyItemRangeInserted(start, Temp.size());
                if (Temp.size() < 15) {
                    data_loaded = true;
                } else {
                    getRest();
                }
            }
        }
    }

    /**
     * Shows the end bar only once, and only when every page is in and the position given is the
     * last row. While data_loaded is false nothing is shown and show_end stays true.
     */
    @Override
    public void onBottomReached(int position) {
        if (show_end && data_loaded && position == adapter.getItemCount() - 1) {
            if (getActivity() != null) {
                new CollapseCode().show_dimissBar("success", recycler_view, getActivity());
            }
            show_end = false;
        }
    }

    /**
     * Landscape hides dorrora_include and portrait shows it again; any other orientation value
     * changes nothing. It relies on setList having looked the view up.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dorrora_include.setVisibility(View.GONE);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks only whether an active network is connected. It returns false when the fragment is
     * detached, and the no-network branch in setList then shows no snackbar either, because it
     * also checks getActivity().
     */
    private boolean isNetworkAvailable() {
        if (getActivity() != null) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Toggles hsv and the collapse arrow together: R.drawable.right goes with the hidden state and
     * R.drawable.down with the shown one.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collapse) {
            if (hsv.getVisibility() == View.VISIBLE) {
                collapse.setImageResource(R.drawable.right);
                hsv.setVisibility(View.GONE);
            } else {
                collapse.setImageResource(R.drawable.down);
                hsv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The remaining PassDataInterface callbacks get no handling in this fragment. getPage only
     * sends the five requests whose callbacks are handled above.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> arrayList, String key) {
    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> arrayList, String key) {
    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> arrayList, String key) {
    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> arrayList, String key) {
    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> models, String key) {
    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> models, String key) {
    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> models, String key) {
    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> models, String key) {
    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> models, String key) {
    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> models, String key) {
    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> models, String key) {
    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> models, String key) {
    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> models, String key) {
    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> models, String key) {
    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> models, String key) {
    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> models, String key) {
    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> models, String key) {
    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> models, String key) {
    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> arrayList, String key) {
    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> models, String key) {
    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key) {
    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> models, String key) {
    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key) {
    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> models, String Key) {
    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> models, String Key) {
    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> models, String key) {
    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> arrayList, String key) {
    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> models, String key) {
    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> models, String key) {
    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String Key) {
    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> models, String key) {
    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> models, String key) {
    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> models, String key) {
    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> models, String key) {
    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String key) {
    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String Key) {
    }

    @Override
    public void passDate(ArrayList<Date_Model> models, String key) {
    }
}
