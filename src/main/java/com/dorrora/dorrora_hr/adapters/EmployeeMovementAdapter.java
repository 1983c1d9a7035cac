/*
 * A single RecyclerView adapter renders several HR report tables, such as employee account
 * movements, payable salaries, absences, delay discounts and attendance disclosures, and
 * report_name chooses which one. Each constructor fills only the list for its report, and the same
 * report_name string then drives three switches: onCreateViewHolder picks the layout and visible
 * TableRow, the Dorrora_Holder constructor finds that layout's views, and onBindViewHolder formats
 * the model values into them. Binding the last index of the active list calls onBottomReached, and
 * getItemCount re-reads the active list's size on every call.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Employee_Absence_Model;
import com.dorrora.dorrora_hr.models.Employee_Attendance_Disclosure_Model;
import com.dorrora.dorrora_hr.models.Employee_Delay_Discount_Model;
import com.dorrora.dorrora_hr.models.Employee_Movement_Model;
import com.dorrora.dorrora_hr.models.Payable_Salaries_Model;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The adapter carries every report's list as a field, but only the one matching report_name is
 * ever non-null and read; a report_name outside the case labels inflates nothing, binds nothing
 * and reports the size set by the constructor.
 */
public class EmployeeMovementAdapter extends RecyclerView.Adapter<EmployeeMovementAdapter.Dorrora_Holder> {
    Context context;
    /**
     * Rows for the three employee_move reports; binding indexes it by adapter position, so it must
     * stay in the same order as employee_previous_balance.
     */
    ArrayList<Employee_Movement_Model> employee_move;
    ArrayList<Employee_Absence_Model> employee_absence;
    ArrayList<Employee_Delay_Discount_Model> employee_discount_delay;
    ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure;
    ArrayList<Payable_Salaries_Model> employee_payable_salaries;
    /**
     * Salary value per payable-salary row, read at the same position as employee_payable_salaries,
     * so it needs at least as many entries as that list.
     */
    ArrayList<Double> salay;

    double balance_value;
    /**
     * Item count cached from the constructor and overwritten by getItemCount for every known
     * report name.
     */
    int array_size;
    Typeface typeface;
    /**
     * Compared with String switch labels in four places; a null value makes each switch throw
     * NullPointerException, and a value with different spelling or case matches no label.
     */
    String report_name;
    /**
     * Balance shown for each movement row, taken as given at the matching position rather than
     * computed here from credit and debit.
     */
    ArrayList<Double> employee_previous_balance;
    /**
     * Day names parallel to employee_attendance_disclosure, one per row at the same index.
     */
    ArrayList<String> days_names;
    /**
     * Called from onBindViewHolder with the last index whenever the final row of the active list
     * is bound.
     */
    OnBottomReachedListener onBottomReached;

    /**
     * Constructor for the movement reports; employee_move.size() is called at once, so the list
     * must not be null.
     */
    public EmployeeMovementAdapter(Context context, ArrayList<Employee_Movement_Model> employee_move, String report_name, ArrayList<Double> employee_previous_balance, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_move = employee_move;
        this.report_name = report_name;
        this.employee_previous_balance = employee_previous_balance;
        this.array_size = employee_move.size();
        this.onBottomReached = onBottomReached;

    }

    /**
     * Constructor for the payable-salary reports, pairing each salary model with a value in
     * salary_Value at the same index.
     */
    public EmployeeMovementAdapter(Context context, ArrayList<Payable_Salaries_Model> employee_payable_salaries, ArrayList<Double> salary_Value, String report_name, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_payable_salaries = employee_payable_salaries;
        this.report_name = report_name;
        this.salay = salary_Value;
        this.array_size = employee_payable_salaries.size();
        this.onBottomReached = onBottomReached;

    }

    /**
     * Constructor for the absence report; it takes (Context, String, list, listener) while the
     * delay constructor below takes (String, Context, list, listener), because
     * ArrayList<Employee_Absence_Model> and ArrayList<Employee_Delay_Discount_Model> erase to the
     * same type and could not overload in the same order.
     */
    public EmployeeMovementAdapter(Context context, String report_name, ArrayList<Employee_Absence_Model> employee_absence, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_absence = employee_absence;
        this.report_name = report_name;
        this.array_size = employee_absence.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * Constructor for the delay-discount report, told apart from the absence constructor only by
     * its leading String parameter.
     */
    public EmployeeMovementAdapter(String report_name, Context context, ArrayList<Employee_Delay_Discount_Model> employee_discount_delay, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_discount_delay = employee_discount_delay;
        this.report_name = report_name;
        this.array_size = employee_discount_delay.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * Constructor for the attendance disclosure report, which also takes the day-name list that
     * binding reads per row.
     */
    public EmployeeMovementAdapter(String report_name, ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure
            , ArrayList<String> days_names, Context context, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_attendance_disclosure = employee_attendance_disclosure;
        this.days_names = days_names;
        this.report_name = report_name;
        this.array_size = employee_attendance_disclosure.size();
        this.onBottomReached = onBottomReached;
    }

    /**
     * Builds the holder for the current report: it inflates one of three layouts, wraps it in a
     * Dorrora_Holder, and for the shared movement and absence layouts makes the TableRow for this
     * report visible before returning.
     */
    @Override
    public Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The font is loaded from assets again on every holder creation and kept in the typeface
        // field.
        typeface = Typeface.createFromAsset(parent.getContext().getAssets(), "font/dorrora.ttf");

        Dorrora_Holder dorrora_holder;
        View view = null;
        // This holder wraps the parent itself and is returned unchanged only when report_name
        // matches no case; its constructor runs the same switch, so it finds no views either.
        dorrora_holder = new Dorrora_Holder(parent);
        switch (report_name) {
            // No break here, so "employee_move_all_dealing" falls through and gets the same layout
            // and row as the financial report.
            case "employee_move_all_dealing":
                //inflate your layout and pass it to view holder
            case "employee_move_financial_dealing":
                view = LayoutInflater.from(context).inflate(R.layout.employee_move_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);
                // employee_move_adapter holds three TableRows; this call shows the financial one,
                // and the others keep whatever visibility the layout gives them.
                dorrora_holder.row.setVisibility(View.VISIBLE);
                break;

            case "employee_move_non_financial_dealing":
                view = LayoutInflater.from(context).inflate(R.layout.employee_move_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);
                dorrora_holder.row1.setVisibility(View.VISIBLE);
                // Puts the note view in the selected state, which a TextView needs before marquee
                // scrolling of long text can run when its layout turns that on.
                dorrora_holder.note1.setSelected(true);
                break;


            case "employee_move_payable_salaries":
            case "employee_payable_salaries":
                view = LayoutInflater.from(context).inflate(R.layout.employee_move_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);
                // Both payable-salary report names share the movement layout and use its third
                // row.
                dorrora_holder.payable_salaries_row.setVisibility(View.VISIBLE);
                break;

            case "attendance_disclosure":
                // The attendance layout has no rows to switch on, so the holder is used as
                // inflated.
                view = LayoutInflater.from(context).inflate(R.layout.attendance_disclosure_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);
                break;

            case "employee_absence":
            case "discount_employee_delay":
                // Absence and delay-discount records expose the same getters (date, number, value,
                // note, writer), so they share one layout and one lookup routine.
                view = LayoutInflater.from(context).inflate(R.layout.employee_absence_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);
                dorrora_holder.row.setVisibility(View.VISIBLE);
                break;
        }
        return dorrora_holder;
    }

    /**
     * Fills a holder from the active list at position, first firing onBottomReached if this is the
     * last row, then formatting numbers and trimming date strings before passing the row's views
     * to RecordBackground.
     */
    @Override
    public void onBindViewHolder(Dorrora_Holder holder, final int position) {
        // "#.###" prints at most three decimals and drops trailing zeros: 7.0 becomes "7", 12.50
        // becomes "12.5", 3.14159 becomes "3.142"; the series number is position + 1, so position
        // 0 shows "1".
        DecimalFormat df = new DecimalFormat("#.###");
        switch (report_name) {
            case "employee_move_all_dealing":
                //inflate your layout and pass it to view holder
            case "employee_move_financial_dealing":
                // With 20 items this fires when position 19 is bound, and it fires again each time
                // that row is bound anew, for example after scrolling back down.
                if (position == employee_move.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                //set the data in items
                holder.series.setText(df.format(position + 1));
                holder.series.setSelected(true);
                if (employee_move.get(position).getDt() != null) {
                    // Keeps the first ten characters, so a timestamp string shaped like
                    // "yyyy-MM-ddTHH:mm:ss" shows "yyyy-MM-dd"; a non-null string shorter than ten
                    // characters throws StringIndexOutOfBoundsException.
                    holder.date.setText(employee_move.get(position).getDt().substring(0, 10).trim());
                } else {
                    holder.date.setText("");
                }
                holder.date.setSelected(true);
                holder.num.setText(df.format(employee_move.get(position).getNum()));
                holder.num.setSelected(true);
                holder.deal.setText(employee_move.get(position).getTransactionName());
                holder.deal.setSelected(true);
                holder.note.setText(employee_move.get(position).getNote());
                holder.note.setSelected(true);
                holder.credit.setText(df.format(employee_move.get(position).getCredit()));
                holder.credit.setSelected(true);
                holder.debit.setText(df.format(employee_move.get(position).getDebit()));
                holder.debit.setSelected(true);
                //set balance

                holder.balance.setText(df.format(employee_previous_balance.get(position)));
                holder.balance.setSelected(true);

                //change color
                new RecordBackground().setRecordBackground(position, holder.date, holder.num, holder.deal, holder.note, holder.credit, holder.debit, holder.balance);
                break;

            case "employee_move_non_financial_dealing":
                // The non-financial report reads the same employee_move list but fills the second
                // row's views, which have no credit, debit or balance cells.
                if (position == employee_move.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                //set the data in items
                holder.series1.setText(df.format(position + 1));
                if (employee_move.get(position).getDt() != null) {
                    holder.date1.setText(employee_move.get(position).getDt().substring(0, 10).trim());
                } else {
                    holder.date1.setText("");
                }
                holder.date1.setSelected(true);
                holder.num1.setText(df.format(employee_move.get(position).getNum()));
                holder.deal1.setText(employee_move.get(position).getTransactionName());

                holder.note1.setText(employee_move.get(position).getNote());

                //change color
                new RecordBackground().setRecordBackground(position, holder.date1, holder.num1, holder.deal1, holder.explanation, holder.note1);
                break;

            case "employee_move_payable_salaries":
            case "employee_payable_salaries":
                // The bottom check uses the salary model list, while the salary text below comes
                // from salay at the same position.
                if (position == employee_payable_salaries.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                //set the data in items
                holder.payable_salaries_series.setText(df.format(position + 1));
                holder.payable_salaries_item_name.setText(employee_payable_salaries.get(position).getSalaryName());
                holder.payable_salaries_addition.setText(df.format(employee_payable_salaries.get(position).getAddition()));
                holder.payable_salaries_deduction.setText(df.format(employee_payable_salaries.get(position).getDeduction()));
                // The salary cell comes from the parallel salay list, not from the model's
                // addition and deduction values.
                holder.payable_salaries_salary.setText(df.format(salay.get(position)));

                //change color
                new RecordBackground().setRecordBackground(position, holder.payable_salaries_item_name, holder.payable_salaries_addition, holder.payable_salaries_deduction, holder.payable_salaries_salary);
                break;

            case "employee_absence":
                // Absence rows show a single value column plus the user who recorded the entry, in
                // place of the movement report's credit and debit.
                if (position == employee_absence.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.series.setText(df.format(position + 1));
                if (employee_absence.get(position).getDt() != null) {
                    holder.date.setText(employee_absence.get(position).getDt().substring(0, 10).trim());
                } else {
                    holder.date.setText("");
                }
                holder.num.setText(df.format(employee_absence.get(position).getNum()));
                holder.value.setText(df.format(employee_absence.get(position).getValue()));
                holder.note.setText(employee_absence.get(position).getNote());
                holder.written_by.setText(employee_absence.get(position).getWrittenBy());

                //change color
                new RecordBackground().setRecordBackground(position, holder.date, holder.num, holder.value, holder.note, holder.written_by);
                break;

            case "discount_employee_delay":

                // This mirrors the absence branch field for field, only reading
                // employee_discount_delay instead.
                if (position == employee_discount_delay.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.series.setText(df.format(position + 1));
                if (employee_discount_delay.get(position).getDt() != null) {
                    holder.date.setText(employee_discount_delay.get(position).getDt().substring(0, 10).trim());
                } else {
                    holder.date.setText("");
                }
                holder.num.setText(df.format(employee_discount_delay.get(position).getNum()));
                holder.value.setText(df.format(employee_discount_delay.get(position).getValue()));
                holder.note.setText(employee_discount_delay.get(position).getNote());
                holder.written_by.setText(employee_discount_delay.get(position).getWrittenBy());

                //change color
                new RecordBackground().setRecordBackground(position, holder.date, holder.num, holder.value, holder.note, holder.written_by);
                break;

            case "attendance_disclosure":
                if (position == employee_attendance_disclosure.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                //set the data in items
                holder.series.setText(df.format(position + 1));

                if (employee_attendance_disclosure.get(position).getDt() != null) {
                    holder.date.setText(employee_attendance_disclosure.get(position).getDt().substring(0, 10).trim());
                } else {
                    holder.date.setText("");
                }
                // The day name comes from days_names at the same position, so that list needs at
                // least as many entries as the disclosure list.
                holder.day.setText(days_names.get(position));

                holder.attendance_check.setChecked(employee_attendance_disclosure.get(position).isLogIN());
                holder.departure_check.setChecked(employee_attendance_disclosure.get(position).isLogOut());

                if (employee_attendance_disclosure.get(position).getCheckInTime() != null) {
                    // substring(11) drops the first eleven characters, so "yyyy-MM-ddTHH:mm:ss"
                    // becomes "HH:mm:ss"; a non-null string shorter than eleven characters throws.
                    holder.attendance_time.setText(employee_attendance_disclosure.get(position).getCheckInTime().substring(11).trim());
                } else {
                    holder.attendance_time.setText("");
                }
                if (employee_attendance_disclosure.get(position).getCheckOutTime() != null) {
                    holder.departure_time.setText(employee_attendance_disclosure.get(position).getCheckOutTime().substring(11).trim());
                } else {
                    holder.departure_time.setText("");
                }

                holder.absence_check.setChecked(employee_attendance_disclosure.get(position).isAbsent());
                holder.vacation_check.setChecked(employee_attendance_disclosure.get(position).isVacation());
                // The permission box has no boolean of its own and is derived from the logout
                // value: 0.0 leaves it unchecked, while 1.5 or any other non-zero amount checks
                // it.
                if (employee_attendance_disclosure.get(position).getLogoutVal() != 0) {
                    holder.permission_check.setChecked(true);
                } else {
                    holder.permission_check.setChecked(false);
                }
                holder.itinerary_check.setChecked(employee_attendance_disclosure.get(position).isItinerary());
                holder.personal_vacation.setChecked(employee_attendance_disclosure.get(position).isPersonalvacation());

                // Discount is the sum of six deduction amounts (absence, login, logout, discount,
                // vacation discount, delay): for example absentVal 10 and delayVal 2.5 with the
                // rest at 0 shows "12.5".
                holder.discount.setText(df.format(employee_attendance_disclosure.get(position).getAbsentVal() + employee_attendance_disclosure.get(position).getLoginVal() + employee_attendance_disclosure.get(position).getLogoutVal() + employee_attendance_disclosure.get(position).getDiscountVal() + employee_attendance_disclosure.get(position).getVacationDiscount() + employee_attendance_disclosure.get(position).getDelayVal()));
                // Extra is award plus incentive plus itinerary: 5 + 0 + 2.25 shows "7.25".
                holder.extra.setText(df.format(employee_attendance_disclosure.get(position).getAwardVal() + employee_attendance_disclosure.get(position).getIncentiveVal() + employee_attendance_disclosure.get(position).getItineraryVal()));
                //change color
                new RecordBackground().setRecordBackground(position, holder.date, holder.day, holder.attendance_check, holder.departure_check, holder.attendance_time, holder.departure_time, holder.absence_check, holder.vacation_check, holder.permission_check, holder.itinerary_check, holder.personal_vacation, holder.discount, holder.extra);
                break;

        }
    }

    /**
     * Recomputes the count from the active list on each call, so rows appended to the same list
     * object by the bottom-reached callback are counted once RecyclerView asks again; 20 rows
     * grown to 40 returns 40.
     */
    @Override
    public int getItemCount() {
        switch (report_name) {
            case "employee_move_all_dealing":
            case "employee_move_financial_dealing":
            case "employee_move_non_financial_dealing":
                array_size = employee_move.size();
                break;
            case "employee_move_payable_salaries":
            case "employee_payable_salaries":
                array_size = employee_payable_salaries.size();
                break;
            case "attendance_disclosure":
                array_size = employee_attendance_disclosure.size();
                break;
            case "employee_absence":
                array_size = employee_absence.size();
                break;
            case "discount_employee_delay":
                array_size = employee_discount_delay.size();
                break;

        }
        return array_size;
    }

    /**
     * An inner (non-static) class, so its constructor can read the adapter's report_name; it
     * declares views for every layout, and any view its lookup routine skips stays null.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {
        /* 1- Attendance_adapter
         2- Absence adapter
        */
        TextView series, date, num, deal, note, debit, credit, balance;
        TextView extra;
        /*
        attendance adapter
         */
        TextView day;
        TextView attendance_time, departure_time;
        TextView discount;
        CheckBox attendance_check, departure_check, absence_check, vacation_check, permission_check, itinerary_check, personal_vacation;
        TextView date1, series1, num1;
        /*
        recycler view text
         */
        TextView deal1, explanation, note1;
        /*
        absence adapter
         */
        TextView value, written_by; // written_by المستخدم الادمن  الذي قام بتسجيل حركة الغياب
        TableRow row, row1, payable_salaries_row;

        /*
        payable salaries adapter same the employee move
         */
        TextView payable_salaries_series;
        TextView payable_salaries_addition, payable_salaries_salary, payable_salaries_deduction, payable_salaries_item_name;

        /**
         * Runs the lookup routine for the layout that onCreateViewHolder inflated for this report;
         * the grouping must match that method, because a holder that looks up the wrong layout's
         * ids gets nulls that binding then dereferences.
         */
        public Dorrora_Holder(View itemView) {
            super(itemView);
            switch (report_name) {
                case "employee_move_all_dealing":
                case "employee_move_financial_dealing":
                case "employee_move_non_financial_dealing":
                case "employee_move_payable_salaries":
                case "employee_payable_salaries":
                    // All five movement and payable-salary names inflate employee_move_adapter, so
                    // they share one lookup routine.
                    intiliaze_Employee_Move();
                    break;
                case "employee_absence":
                case "discount_employee_delay":
                    intiliaze_Employee_Absence();
                    break;
                case "attendance_disclosure":
                    initilaze_Employee_Attendance_Disclosure();
                    break;
            }
        }

        /**
         * Finds the attendance disclosure views: the date and day cells, the check-in and
         * check-out times, the status checkboxes, and the discount and extra totals.
         */
        private void initilaze_Employee_Attendance_Disclosure() {
            series = (TextView) itemView.findViewById(R.id.series);
            date = (TextView) itemView.findViewById(R.id.date);
            day = (TextView) itemView.findViewById(R.id.day);
            attendance_check = (CheckBox) itemView.findViewById(R.id.attendance_check);
            departure_check = (CheckBox) itemView.findViewById(R.id.departure_check);
            attendance_time = (TextView) itemView.findViewById(R.id.attendance_time);
            departure_time = (TextView) itemView.findViewById(R.id.departure_time);
            absence_check = (CheckBox) itemView.findViewById(R.id.absence_check);
            vacation_check = (CheckBox) itemView.findViewById(R.id.vacation_check);
            permission_check = (CheckBox) itemView.findViewById(R.id.permision_check);
            personal_vacation = (CheckBox) itemView.findViewById(R.id.personal_vacation);
            itinerary_check = (CheckBox) itemView.findViewById(R.id.itinerary_check);
            discount = (TextView) itemView.findViewById(R.id.discount);
            extra = (TextView) itemView.findViewById(R.id.extra);
        }

        /**
         * Finds the absence layout views, including value and written_by, which only this layout
         * provides.
         */
        private void intiliaze_Employee_Absence() {
            row = (TableRow) itemView.findViewById(R.id.row);
            series = (TextView) itemView.findViewById(R.id.series);
            date = (TextView) itemView.findViewById(R.id.date);
            num = (TextView) itemView.findViewById(R.id.num);
            value = (TextView) itemView.findViewById(R.id.value);
            note = (TextView) itemView.findViewById(R.id.note);
            written_by = (TextView) itemView.findViewById(R.id.written_by);
        }

        /**
         * Looks up all three row groups (financial, non-financial and payable salaries) whatever
         * the report, so one holder type serves every report that shares employee_move_adapter,
         * and onCreateViewHolder only chooses which row to show.
         */
        private void intiliaze_Employee_Move() {
            row = (TableRow) itemView.findViewById(R.id.row);
            row1 = (TableRow) itemView.findViewById(R.id.row1);
            payable_salaries_row = (TableRow) itemView.findViewById(R.id.payable_salaries_row);
            series = (TextView) itemView.findViewById(R.id.series);

            date = (TextView) itemView.findViewById(R.id.date);
            num = (TextView) itemView.findViewById(R.id.num);
            deal = (TextView) itemView.findViewById(R.id.deal);
            note = (TextView) itemView.findViewById(R.id.note);
            debit = (TextView) itemView.findViewById(R.id.debit);
            credit = (TextView) itemView.findViewById(R.id.credit);
            balance = (TextView) itemView.findViewById(R.id.balance);

            // The suffixed views belong to the second row used by the non-financial report, and
            // explanation is found here although binding never sets its text.
            series1 = (TextView) itemView.findViewById(R.id.series1);
            date1 = (TextView) itemView.findViewById(R.id.date1);
            num1 = (TextView) itemView.findViewById(R.id.num1);
            deal1 = (TextView) itemView.findViewById(R.id.deal1);
            explanation = (TextView) itemView.findViewById(R.id.explanation);
            note1 = (TextView) itemView.findViewById(R.id.note1);

            // The payable-salary views live in the third row, payable_salaries_row, found above.
            payable_salaries_series = (TextView) itemView.findViewById(R.id.payable_salaries_series);
            payable_salaries_item_name = (TextView) itemView.findViewById(R.id.payable_salaries_item_name);
            payable_salaries_addition = (TextView) itemView.findViewById(R.id.payable_salaries_addition);
            payable_salaries_deduction = (TextView) itemView.findViewById(R.id.payable_salaries_deduction);
            payable_salaries_salary = (TextView) itemView.findViewById(R.id.payable_salaries_salary);
        }
    }
}
