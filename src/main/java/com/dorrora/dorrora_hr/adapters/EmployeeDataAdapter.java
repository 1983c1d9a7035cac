/*
 * Shows one of several employee reports as rows of a RecyclerView, picking the data list, row
 * layout, view lookups and binding branch from the report-name string given at construction. Each
 * constructor fills exactly one list and notes its size; onCreateViewHolder inflates a layout by
 * report name, the holder constructor switches on the same name to find the matching views, and
 * onBindViewHolder switches once more to fill them. Grouped reports (expired documents,
 * appointments and the employee guide) show a category header only on a row whose group key
 * differs from the row before it. Binding the last index of the active list notifies the
 * bottom-reached listener, and the layout params, typeface and last bound position are fields
 * shared by every row.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;
import com.dorrora.dorrora_hr.models.Employee_Expired_Document_Model;
import com.dorrora.dorrora_hr.models.Employee_Guide_Model;
import com.dorrora.dorrora_hr.models.Reserved_Retired_Fired_Employees_Model;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * One adapter class serves four model types; which list is filled depends only on the constructor
 * overload used, and the rest stay null for the whole life of the instance.
 */
public class EmployeeDataAdapter extends RecyclerView.Adapter<EmployeeDataAdapter.Dorrora_Holder> {
    /**
     * Rows for the reserved, retired and fired reports; set only by the first constructor and null
     * in every other case.
     */
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees;
    /**
     * Shared by two report names: "documents" and "expired" both read their rows from this list.
     */
    ArrayList<Employee_Expired_Document_Model> employees_documents;
    /**
     * Rows for the employee guide; read only while check_employee_guide is true, and set only by
     * the four-argument guide constructor.
     */
    ArrayList<Employee_Guide_Model> employee_guide;
    /**
     * Rows for the appointment report, set only by the third constructor.
     */
    ArrayList<Appointment_During_Period_Model> appointment_during_period;
    AdapterView.OnItemClickListener mItemClickListener;
    Context context;
    /**
     * Created again on every onCreateViewHolder call with wrap_content size and a top margin of 10
     * pixels; header rows in onBindViewHolder hand this object to their card view. Since it is one
     * field, rows bound later receive whichever instance was created most recently.
     */
    LinearLayout.LayoutParams params;
    /**
     * Written with the latest position on every bind.
     */
    int pos;

    /**
     * Matched as an exact string in three switches: it picks the row layout, the views the holder
     * looks up, and the binding branch. For the employee guide it holds the grouping choice
     * instead, in English or Arabic, such as "Branches" or its Arabic equivalent.
     */
    String report_name;
    /**
     * Size captured once at construction; it does not follow later changes to the list, and
     * getItemCount reads the list itself instead.
     */
    int array_size = 0;
    /**
     * When true, the guide layout, guide view lookups and guide binding are applied after the
     * report_name switches, whatever report_name holds.
     */
    boolean check_employee_guide = false;
    /**
     * Only ever assigned the same object as params, so calls through either name change one shared
     * layout-params instance.
     */
    LinearLayout.LayoutParams params1;
    /**
     * Called with the bound position whenever the last index of the active list is bound; it is
     * dereferenced without a null check, so callers must pass a listener.
     */
    OnBottomReachedListener onBottomReached;
    /**
     * Reloaded from the app assets on each onCreateViewHolder call.
     */
    Typeface typeface;

    /**
     * Overload for the reserved, retired and fired reports; it calls size() on the list, so the
     * list must be non-null. The overloads differ only in parameter order and element type.
     */
    public EmployeeDataAdapter(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees, Context context, String report_name, OnBottomReachedListener onBottomReached) {
        this.reserved_retired_fired_employees = reserved_retired_fired_employees;
        this.context = context;
        this.report_name = report_name;
        this.array_size = reserved_retired_fired_employees.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * Overload for both document reports; report_name, not the list, decides whether rows are
     * shown plainly ("documents") or grouped by expiry group ("expired").
     */
    public EmployeeDataAdapter(ArrayList<Employee_Expired_Document_Model> employees_documents, String report_name, Context context, OnBottomReachedListener onBottomReached) {
        this.report_name = report_name;
        this.employees_documents = employees_documents;
        this.context = context;
        this.array_size = employees_documents.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * Overload for the appointment report; the list must be non-null because its size is read
     * here.
     */
    public EmployeeDataAdapter(Context context, ArrayList<Appointment_During_Period_Model> appointment_during_period, String report_name, OnBottomReachedListener onBottomReached) {
        this.report_name = report_name;
        this.appointment_during_period = appointment_during_period;
        this.context = context;
        this.array_size = appointment_during_period.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * The only overload that can set check_employee_guide; report_name here is the grouping key
     * that onBindViewHolder switches on to pick the header text for each run of rows.
     */
    public EmployeeDataAdapter(Context context, String report_name, ArrayList<Employee_Guide_Model> employee_guide,
                               boolean check_employee_guide, OnBottomReachedListener onBottomReached) {
        this.report_name = report_name;
        this.employee_guide = employee_guide;
        this.context = context;
        this.array_size = employee_guide.size();
        this.check_employee_guide = check_employee_guide;
        this.onBottomReached = onBottomReached;
    }

    /**
     * Inner, non-static holder, so its constructor reads the adapter's report_name and
     * check_employee_guide at creation time. Only the fields for the active report are looked up;
     * the others stay null, and binding touches only the fields of its own branch.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {
        TextView name, employee_num, appointment_date, stopped_date, note, series,
                expiry_date_category,
                issuer, publish_date, expiry_date, document_num, document_name
                ;

        TextView employee_code, employee_name, academic_qualification, born_date, job_name, rate, salary, appointment_date_category;
        TextView employee_guide_category;


        CardView card_view;
        View v;

        public Dorrora_Holder(View v) {
            super(v);
            this.v = v;
            // Must list the same names as the switch in onCreateViewHolder, because findViewById
            // returns null for an id missing from the inflated layout, and the bind code calls
            // setText on these fields directly.
            switch (report_name) {
                case "reserved_employees":
                case "retired_employees":
                case "fired_employees":
                    InitiliazeReservedRetiredFired();
                    break;
                case "documents":
                    InitiliazeEmployeesDocuments();
                    break;
                case "expired":
                    InitiliazeEmployeesExpiredDocuments();
                    break;
                case "appointment":
                    InitilazeAppointmentDuringPeriod();
                    break;
            }
            // Guide grouping names such as "Branches" match none of the cases above, so for the
            // guide this block alone fills the fields, using ids from the guide layout inflated in
            // onCreateViewHolder.
            if (check_employee_guide) {
                InitiliazeEmployeesGuide();
            }
            // Looked up for every report; header rows swap its layout params during binding.
            card_view = v.findViewById(R.id.card_view);
        }

        /**
         * Both name and employee_name point at the view with id R.id.employee_name, so they share
         * one TextView; the guide bind writes through employee_name.
         */
        private void InitiliazeEmployeesGuide() {
            series = itemView.findViewById(R.id.series);
            employee_code = itemView.findViewById(R.id.employee_code);
            name = itemView.findViewById(R.id.employee_name);
            appointment_date = itemView.findViewById(R.id.appointment_date);
            academic_qualification = itemView.findViewById(R.id.academic_quaification);
            born_date = itemView.findViewById(R.id.born_date);
            job_name = itemView.findViewById(R.id.job_name);
            rate = itemView.findViewById(R.id.rate);
            employee_name = itemView.findViewById(R.id.employee_name);
            salary = itemView.findViewById(R.id.salary);
            employee_guide_category = itemView.findViewById(R.id.employee_guide_category);
        }

        /**
         * Same ids as the guide set apart from the header, which here is
         * appointment_date_category; the appointment bind writes the employee name through name,
         * since employee_name is not looked up here.
         */
        private void InitilazeAppointmentDuringPeriod() {
            series = itemView.findViewById(R.id.series);
            employee_code = itemView.findViewById(R.id.employee_code);
            name = itemView.findViewById(R.id.employee_name);
            appointment_date = itemView.findViewById(R.id.appointment_date);
            academic_qualification = itemView.findViewById(R.id.academic_quaification);
            born_date = itemView.findViewById(R.id.born_date);
            job_name = itemView.findViewById(R.id.job_name);
            rate = itemView.findViewById(R.id.rate);
            salary = itemView.findViewById(R.id.salary);
            appointment_date_category = itemView.findViewById(R.id.appointment_date_category);
        }


        /**
         * Looks up the employee name and the expiry_date_category header, which the expired bind
         * needs and the plain documents report does not.
         */
        private void InitiliazeEmployeesExpiredDocuments() {
            series = itemView.findViewById(R.id.series);
            name = itemView.findViewById(R.id.employee_name);
            document_num = itemView.findViewById(R.id.document_num);
            document_name = itemView.findViewById(R.id.document_name);
            issuer = itemView.findViewById(R.id.issuer);
            publish_date = itemView.findViewById(R.id.publish_date);
            expiry_date = itemView.findViewById(R.id.expiry_date);
            expiry_date_category = itemView.findViewById(R.id.expiry_date_category);

        }

        /**
         * Document fields only; no name and no header view, so the "documents" branch must not
         * touch those fields.
         */
        private void InitiliazeEmployeesDocuments() {
            series = itemView.findViewById(R.id.series);
            document_num = itemView.findViewById(R.id.document_num);
            document_name = itemView.findViewById(R.id.document_name);
            issuer = itemView.findViewById(R.id.issuer);
            publish_date = itemView.findViewById(R.id.publish_date);
            expiry_date = itemView.findViewById(R.id.expiry_date);

        }

        /**
         * Row views for the reserved, retired and fired layout; stopped_date is assigned twice,
         * and the later lookup by R.id.stopped_date is the one that holds.
         */
        private void InitiliazeReservedRetiredFired() {
            series = itemView.findViewById(R.id.series);
            name = itemView.findViewById(R.id.name);
            employee_num = itemView.findViewById(R.id.employee_num);
            appointment_date = itemView.findViewById(R.id.appointment_date);
            stopped_date = itemView.findViewById(R.id.appointment_date);
            stopped_date = itemView.findViewById(R.id.stopped_date);
            note = itemView.findViewById(R.id.note);
        }
    }

    /**
     * Inflates the row layout for the active report. v starts as the parent view so it has a value
     * before the switch; each known report name replaces it with a freshly inflated row.
     */
    @Override
    public EmployeeDataAdapter.Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        typeface = Typeface.createFromAsset(parent.getContext().getAssets(), "font/dorrora.ttf");
        View v = parent;
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        // setMargins takes pixel values, so this is a 10-pixel top margin with no side or bottom
        // margin.
        params.setMargins(0, 10, 0, 0);
        // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
        // still lets the row's layout params be resolved against it.
        switch (report_name) {
            case "reserved_employees":
            case "retired_employees":
            case "fired_employees":
                v = LayoutInflater.from(context).inflate(R.layout.reserved_retired_fired_adapter, parent, false);
                break;
            case "documents":
                v = LayoutInflater.from(context).inflate(R.layout.employee_documents_adapter, parent, false);
                break;
            case "expired":
                v = LayoutInflater.from(context).inflate(R.layout.employee_expired_documents_adapter, parent, false);
                break;
            case "appointment":
                v = LayoutInflater.from(context).inflate(R.layout.appointment_during_period_adapter, parent, false);
                break;
        }

        // Placed after the switch so the guide layout replaces any layout chosen above whenever
        // the guide flag is set.
        if (check_employee_guide) {
            v = LayoutInflater.from(context).inflate(R.layout.employee_guide_adapter, parent, false);
        }
        // The holder reads report_name and check_employee_guide again, so its view lookups line up
        // with the layout inflated just above.
        Dorrora_Holder holder = new Dorrora_Holder(v);
        return holder;
    }

    /**
     * Fills one row for the active report, then, when the guide flag is set, fills the guide row.
     * Grouped branches compare the current item with the one at position - 1 to decide whether the
     * category header shows, so they rely on the list being sorted by its group key.
     */
    @Override
    public void onBindViewHolder(final EmployeeDataAdapter.Dorrora_Holder holder, int position) {
        // Keeps the last bound position in the shared field; rows bound later overwrite it.
        pos = position;
        switch (report_name) {
            case "reserved_employees":
            case "retired_employees":
            case "fired_employees":

                // Fires each time the last row is bound, not only the first time: with 20 items it
                // fires at position 19, and again if that row scrolls out and back into view.
                if (position == reserved_retired_fired_employees.size() - 1)
                    onBottomReached.onBottomReached(position);
                // The series column is 1-based; "#.###" prints whole numbers without decimals or
                // grouping, so position 0 shows "1".
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.name.setText(reserved_retired_fired_employees.get(position).getEmployeeName());
                // "#.###" gives at most three decimals and no thousands separator, so 1234 shows
                // as "1234" and 12.3456 shows as "12.346".
                holder.employee_num.setText(new DecimalFormat("#.###").format(reserved_retired_fired_employees.get(position).getEmployeeNum()));
                // Keeps only the first ten characters of the date string, the date part of a
                // "yyyy-MM-ddTHH:mm:ss" style value; a null value or one shorter than ten
                // characters throws here.
                holder.appointment_date.setText(reserved_retired_fired_employees.get(position).getHiringDate().substring(0, 10).trim());
                holder.stopped_date.setText(reserved_retired_fired_employees.get(position).getStop_date().substring(0, 10).trim());
                holder.note.setText(reserved_retired_fired_employees.get(position).getNote());
                // Hands the position and this row's text views to RecordBackground, which styles
                // them by position.
                RecordBackground recordBackground = new RecordBackground();
                recordBackground.setRecordBackground(position, holder.name, holder.employee_num, holder.appointment_date, holder.stopped_date, holder.note);
                break;
            // Plain document rows: no grouping header, and begin and end dates may be null.
            case "documents":
                if (position == employees_documents.size() - 1)
                    onBottomReached.onBottomReached(position);
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.document_name.setText(employees_documents.get(position).getDocumentName());
                holder.document_num.setText(employees_documents.get(position).getDocumentNumber());
                holder.issuer.setText(employees_documents.get(position).getCountry());
                // A null begin date becomes empty text so a recycled holder cannot keep the date
                // from an earlier row.
                if (employees_documents.get(position).getBeginDT() != null)
                    holder.publish_date.setText(employees_documents.get(position).getBeginDT().substring(0, 10).trim());
                else
                    holder.publish_date.setText("");

                // Same null guard for the end date, for the same reason.
                if (employees_documents.get(position).getEndDT() != null)
                    holder.expiry_date.setText(employees_documents.get(position).getEndDT().substring(0, 10).trim());
                else
                    holder.expiry_date.setText("");
                // Styles the five document views by position.
                RecordBackground recordBackground3 = new RecordBackground();
                recordBackground3.setRecordBackground(position, holder.document_name, holder.document_num, holder.issuer, holder.publish_date, holder.expiry_date);
                break;
            // Expired documents grouped by getGrp(); the header text is built from the first six
            // characters of that key, so every group key must be at least six characters long.
            case "expired":
                if (position == employees_documents.size() - 1)
                    onBottomReached.onBottomReached(position);
                // The first row always opens a group. The header joins characters 0 to 3 and 4 to
                // 5 of the key with a dash, so a key "ABCDEF..." shows as "ABCD-EF" after the
                // expiry-date label and " : ".
                if (position == 0) {
                    holder.expiry_date_category.setText(context.getResources().getString(R.string.expiry_date) +
                            " : " + employees_documents.get(0).getGrp().substring(0, 4).trim() + "-" +
                            employees_documents.get(0).getGrp().substring(4, 6).trim() + " ");
                    holder.expiry_date_category.setVisibility(View.VISIBLE);
                    // Header rows get the shared params, which carry the 10-pixel top margin.
                    holder.card_view.setLayoutParams(params);
                    new CollapseCode().setAnimation(holder.expiry_date_category, 1600, 1);
                } else {
                    // Equal keys mean the row continues the group above, so the header is set
                    // GONE; this must be explicit because a recycled holder may still show a
                    // header from an earlier row.
                    if (employees_documents.get(position - 1).getGrp().equals(employees_documents.get(position).getGrp()))
                        holder.expiry_date_category.setVisibility(View.GONE);
                    else {

                        // params1 and params are the same object, so after these four calls its
                        // start margin is 0 and its top margin is 10 pixels.
                        params1 = params;
                        params1.setMarginStart(10);
                        params1.setMargins(0, 10, 0, 0);
                        params.setMarginStart(0);
                        new CollapseCode().setAnimation(holder.expiry_date_category, 1600, 1);


                        holder.expiry_date_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.expiry_date_category, 1600, 1);

                        // Same label and "ABCD-EF" style text as the first-row header, taken from
                        // this row's own group key.
                        holder.expiry_date_category.setText(context.getResources().getString(R.string.expiry_date) + " : " + employees_documents.get(position).getGrp().substring(0, 4).trim() + "-" + employees_documents.get(position).getGrp().substring(4, 6).trim() + " ");

                        holder.card_view.setLayoutParams(params);
                    }
                }

                // Row fields are filled for every expired row, header or not.
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.name.setText(employees_documents.get(position).getEmployeeName());
                holder.document_name.setText(employees_documents.get(position).getDocumentName());
                holder.document_num.setText(employees_documents.get(position).getDocumentNumber());
                holder.issuer.setText(employees_documents.get(position).getCountry());
                // Null begin or end dates are shown as empty text; non-null ones are cut to their
                // first ten characters.
                holder.publish_date.setText(employees_documents.get(position).getBeginDT() == null ? "" : employees_documents.get(position).getBeginDT().substring(0, 10).trim());
                holder.expiry_date.setText(employees_documents.get(position).getEndDT() == null ? "" : employees_documents.get(position).getEndDT().substring(0, 10).trim());
                // Styles all seven text views of the expired row by position.
                RecordBackground recordBackground2 = new RecordBackground();
                recordBackground2.setRecordBackground(position, holder.name, holder.document_name, holder.document_num, holder.issuer, holder.publish_date, holder.expiry_date);
                break;

            // Appointments grouped by getGrp(), built like the expired header but with a single
            // space after the label instead of " : ".
            case "appointment":
                if (position == appointment_during_period.size() - 1)
                    onBottomReached.onBottomReached(position);
                // The first row always shows the header, for example "ABCD-EF" from a key that
                // starts with "ABCDEF".
                if (position == 0) {
                    holder.appointment_date_category.setText(context.getString(R.string.appointment_date) +
                            " " + appointment_during_period.get(0).getGrp().substring(0, 4).trim() + "-" +
                            appointment_during_period.get(0).getGrp().substring(4, 6).trim() + " ");
                    holder.appointment_date_category.setVisibility(View.VISIBLE);
                    holder.card_view.setLayoutParams(params);
                    new CollapseCode().setAnimation(holder.appointment_date_category, 1600, 1);
                } else {
                    // Same group key as the previous row hides the header; a different key opens a
                    // new group below.
                    if (appointment_during_period.get(position - 1).getGrp().equals(appointment_during_period.get(position).getGrp()))
                        holder.appointment_date_category.setVisibility(View.GONE);
                    else {
                        // Same shared-params margin changes as in the expired branch, ending with
                        // start margin 0 and top margin 10.
                        params1 = params;
                        params1.setMarginStart(10);
                        params1.setMargins(0, 10, 0, 0);
                        params.setMarginStart(0);
                        holder.appointment_date_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.appointment_date_category, 1600, 1);
                        holder.appointment_date_category.setText(context.getString(R.string.appointment_date) + " " + appointment_during_period.get(position).getGrp().substring(0, 4).trim() + "-" + appointment_during_period.get(position).getGrp().substring(4, 6).trim() + " ");


                        holder.card_view.setLayoutParams(params);
                    }
                }
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                // The employee number printed with "#.###", so whole numbers show without a
                // decimal point.
                holder.employee_code.setText(new DecimalFormat("#.###").format(appointment_during_period.get(position).getNum()));
                holder.name.setText(appointment_during_period.get(position).getArName());
                // Job date and born date are cut to ten characters without a null check, so both
                // must be non-null and at least ten characters long.
                holder.appointment_date.setText(appointment_during_period.get(position).getJob_date().substring(0, 10).trim());
                holder.academic_qualification.setText(appointment_during_period.get(position).getFaculty());
                holder.born_date.setText(appointment_during_period.get(position).getBornDT().substring(0, 10).trim());
                holder.job_name.setText(appointment_during_period.get(position).getJobname());
                // The rate gets a percent sign after formatting, so 12.5 shows as "12.5%".
                holder.rate.setText(new DecimalFormat("#.###").format(appointment_during_period.get(position).getRate()) + "%");
                holder.salary.setText(new DecimalFormat("#.###").format(appointment_during_period.get(position).getTotalSalary()));
                // Styles the eight appointment views by position.
                RecordBackground recordBackground1 = new RecordBackground();
                recordBackground1.setRecordBackground(position, holder.employee_code, holder.name, holder.appointment_date, holder.academic_qualification, holder.born_date, holder.job_name, holder.rate, holder.salary);


                break;
        }

        // Runs after the report switch; for the guide, report_name carries the grouping choice,
        // and each case below reads the matching group field to decide header text and visibility.
        if (check_employee_guide) {

            // Uses the guide list's own size, since that is the list getItemCount returns while
            // the flag is set.
            if (position == employee_guide.size() - 1)
                onBottomReached.onBottomReached(position);
            // Every case follows one pattern: the first row shows its group value as a header, and
            // later rows show it only when the value differs from the row above. The cases for
            // payment periods, payroll method and capture method bind no header at all.
            switch (report_name){
                // Branch names are compared with equals(), so a null branch name in any row after
                // the first throws.
                case "Branches":
                case"الفروع":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_branch_name());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_branch_name().equals(employee_guide.get(position).getGrp_branch_name()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_branch_name());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Job grouping: same pattern, keyed on getGrp_job_name().
                case "Jobs":
                case"الوظائف":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_job_name());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_job_name().equals(employee_guide.get(position).getGrp_job_name()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_job_name());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;

                // Department grouping, keyed on getGrp_department_name().
                case "Departments":
                case"الأقسام":
                    if (position == 0) {

                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_department_name());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_department_name().equals(employee_guide.get(position).getGrp_department_name()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_department_name());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Slice-assignment grouping, keyed on getGrp_slice_assignment_name().
                case "Slice assignment":
                case"شرائح التعيين":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_slice_assignment_name());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_slice_assignment_name().equals(employee_guide.get(position).getGrp_slice_assignment_name()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_slice_assignment_name());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Salary grouping compares values with ==, and the header text comes from string
                // concatenation with "".
                case "Value of salary":
                case"قيمة المرتب":
                    if (position == 0) {
                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_value_of_salary());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        // Equal salary values hide the header. Unlike most cases, the else branch
                        // below starts no animation.
                        if (employee_guide.get(position - 1).getGrp_value_of_salary() == employee_guide.get(position).getGrp_value_of_salary())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_value_of_salary());
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Working-period grouping, keyed on getGrp_working_period_name() and compared with
                // equals().
                case "Working periods":
                case"فترات العمل":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_working_period_name());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_working_period_name().equals(employee_guide.get(position).getGrp_working_period_name()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {

                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_working_period_name());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Nationality grouping; in the else branch the text and card params are set before
                // the header is made visible and animated.
                case "Nationality":
                case"الجنسية":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_nationality());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_nationality().equals(employee_guide.get(position).getGrp_nationality()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_nationality());
                            holder.card_view.setLayoutParams(params);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // Educational-qualification grouping, keyed on getGrp_educational_qualification().
                case "Educational Qualification":
                case"المؤهل الدراسي":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_educational_qualification());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_educational_qualification().equals(employee_guide.get(position).getGrp_educational_qualification()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_educational_qualification());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // The sex code maps 0 to the male string and 1 to the female string; any other
                // value leaves the header text as it was, which on a recycled view may be an
                // earlier row's text.
                case "Sex":
                case"الجنس":
                    if (position == 0) {
                        if (employee_guide.get(position).getGrp_sex() == 0)
                            holder.employee_guide_category.setText(context.getString(R.string.male));
                        else if (employee_guide.get(position).getGrp_sex() == 1)
                            holder.employee_guide_category.setText(context.getString(R.string.female));
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        // Rows with the same code as the row above hide the header.
                        if (employee_guide.get(position - 1).getGrp_sex() == employee_guide.get(position).getGrp_sex())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            if (employee_guide.get(position).getGrp_sex() == 0)
                                holder.employee_guide_category.setText(context.getString(R.string.male));
                            else if (employee_guide.get(position).getGrp_sex() == 1)
                                holder.employee_guide_category.setText(context.getString(R.string.female));
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // The header is made visible before the position check, and later rows with the
                // same flag as the row above hide it again.
                case "Attendance and departure":
                case"الحضور والإنصراف":
                    holder.employee_guide_category.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        // The boolean flag picks between the subject and not-subject attendance
                        // strings; since the else-if tests the negation, one of the two is always
                        // set.
                        if (employee_guide.get(position).isGrp_attendance_disparture())
                            holder.employee_guide_category.setText(context.getString(R.string.subject_attendance));
                        else if (!employee_guide.get(position).isGrp_attendance_disparture())
                            holder.employee_guide_category.setText(context.getString(R.string.not_subject_attendance));
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).isGrp_attendance_disparture() == employee_guide.get(position).isGrp_attendance_disparture())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);

                            if (employee_guide.get(position).isGrp_attendance_disparture())
                                holder.employee_guide_category.setText(context.getString(R.string.subject_attendance));
                            else if (!employee_guide.get(position).isGrp_attendance_disparture())
                                holder.employee_guide_category.setText(context.getString(R.string.not_subject_attendance));
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);

                        }

                    }
                    break;
                // Contract-method grouping, keyed on getGrp_contaract_method() and compared with
                // equals().
                case "Method of contracting":
                case "طريقة التعاقد":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_contaract_method());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_contaract_method().equals(employee_guide.get(position).getGrp_contaract_method()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {

                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);

                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_contaract_method());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // Job-nature grouping, keyed on getGrp_nature_of_job().
                case "Nature of the job":
                case"طبيعة الوظيفة":
                    if (position == 0) {
                        holder.employee_guide_category.setText(employee_guide.get(position).getGrp_nature_of_job());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_nature_of_job().equals(employee_guide.get(position).getGrp_nature_of_job()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);

                            holder.employee_guide_category.setText(employee_guide.get(position).getGrp_nature_of_job());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // No header handling: the header keeps whatever visibility the layout or a
                // recycled row left it with, and only the common row fields below are bound.
                case "Periods of catch salary":
                case"فترات القبض":
                    break;

                // Children-count grouping; counts are compared with == and shown through ""
                // concatenation.
                case "Number of children":
                case"عدد الأبناء":
                    if (position == 0) {
                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_children());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_number_of_children() == employee_guide.get(position).getGrp_number_of_children())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_children());
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                            holder.card_view.setLayoutParams(params);
                        }
                    }
                    break;
                // Student-count grouping, same numeric pattern as the children count.
                case "Number of students":
                case"عدد الطلبة":
                    if (position == 0) {
                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_students());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_number_of_students() == employee_guide.get(position).getGrp_number_of_students())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {

                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_students());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);

                        }
                    }
                    break;
                // Dependents-count grouping, same numeric pattern.
                case "Number of dependents":
                case"عدد المعالين":
                    if (position == 0) {

                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_dependents());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {

                        if (employee_guide.get(position - 1).getGrp_number_of_dependents() == employee_guide.get(position).getGrp_number_of_dependents())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {

                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_number_of_dependents());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // Monthly-rent grouping, compared with == like the other numeric keys.
                case "Monthly rent":
                case"الإيجار الشهري":
                    if (position == 0) {
                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_monthly_rent());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_monthly_rent() == employee_guide.get(position).getGrp_monthly_rent())
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {

                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_monthly_rent());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // Insurance-company grouping, compared with equals(), so a null company name on
                // any row after the first throws.
                case "Insurance company":
                case"شركة التأمين":
                    if (position == 0) {
                        holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_insurance_company());
                        holder.employee_guide_category.setVisibility(View.VISIBLE);
                        new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        holder.card_view.setLayoutParams(params);
                    } else {
                        if (employee_guide.get(position - 1).getGrp_insurance_company().equals(employee_guide.get(position).getGrp_insurance_company()))
                            holder.employee_guide_category.setVisibility(View.GONE);
                        else {
                            params1 = params;
                            params1.setMarginStart(10);
                            params1.setMargins(0, 10, 0, 0);
                            params.setMarginStart(0);
                            holder.employee_guide_category.setVisibility(View.VISIBLE);
                            holder.employee_guide_category.setText("" + employee_guide.get(position).getGrp_insurance_company());
                            holder.card_view.setLayoutParams(params);
                            new CollapseCode().setAnimation(holder.employee_guide_category, 1600, 1);
                        }
                    }
                    break;
                // No header handling for this grouping; only the common row fields are bound.
                case "Payroll Method":
                case "طريقة دفع المرتبات":
                    break;
                // No header handling for this grouping either.
                case "Method of capture":
                case "طريقة القبض":
                    break;
            }
            // Common guide row fields, bound for every grouping, including those with no header
            // logic.
            holder.series.setText(new DecimalFormat("#.###").format(position + 1));
            holder.employee_code.setText(new DecimalFormat("#.###").format(employee_guide.get(position).getNum()));
            holder.employee_name.setText(employee_guide.get(position).getArName());
            // A null job date shows as empty text, but the born date below is cut without a null
            // check, so it must be non-null and at least ten characters long.
            if (employee_guide.get(position).getJob_date() != null)
                holder.appointment_date.setText(employee_guide.get(position).getJob_date().substring(0, 10).trim());
            else
                holder.appointment_date.setText("");
            holder.academic_qualification.setText(employee_guide.get(position).getFaculty());
            holder.born_date.setText(employee_guide.get(position).getBornDT().substring(0, 10).trim());
            holder.job_name.setText(employee_guide.get(position).getJobname());
            // Rate and total salary use the same "#.###" formatting as the appointment report,
            // with a percent sign added to the rate.
            holder.rate.setText(new DecimalFormat("#.###").format(employee_guide.get(position).getRate()) + "%");
            holder.salary.setText(new DecimalFormat("#.###").format(employee_guide.get(position).getTotalSalary()));
            // Styles the eight guide views by position.
            RecordBackground recordBackground1 = new RecordBackground();
            recordBackground1.setRecordBackground(position, holder.employee_code, holder.employee_name, holder.appointment_date, holder.academic_qualification, holder.born_date, holder.job_name, holder.rate, holder.salary);

        }
    }


    /**
     * With the guide flag set, the count is the guide list's size. Otherwise the ternary takes the
     * first non-null of the reserved, document and appointment lists, in that order; since each
     * constructor fills exactly one list, this is the constructor's own list, and the appointment
     * list is used when both others are null.
     */
    @Override
    public int getItemCount() {
        if (check_employee_guide) {
            return employee_guide.size();
        } else {
            return reserved_retired_fired_employees != null ? reserved_retired_fired_employees.size() : employees_documents != null ? employees_documents.size() : appointment_during_period.size();
        }
    }
}
