/*
 * Fills a RecyclerView with one of several employee financial report tables, chosen by the
 * report_name string given at construction. Each constructor stores one data list and leaves the
 * others null; the covenant-movement constructor also stores a parallel list of running balances.
 * report_name then selects, in step, the row layout in onCreateViewHolder, the views looked up in
 * Dorrora_Holder, the binding in onBindViewHolder and the list counted in getItemCount, so the
 * constructor used and report_name must agree or a null list is dereferenced. For the reports
 * built with a listener, binding the last row passes that position to OnBottomReachedListener. The
 * adapter holds the caller's list itself and getItemCount reads its size on every call, so rows
 * the caller adds to that list are counted.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Employee_Advances_Balance_Installments_Covenant_Model;
import com.dorrora.dorrora_hr.models.Employee_Advances_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Covenant_Move_Model;
import com.dorrora.dorrora_hr.models.Employee_Remaining_Installments_Model;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FinancialAffairsAdapter extends RecyclerView.Adapter<FinancialAffairsAdapter.Dorrora_Holder> {

    /**
     * Source for the three per-employee summary reports (advances balance, advances installments
     * and covenant balance); set only by the first constructor and null otherwise.
     */
    ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_intstallments_covenant;
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move;
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installment;
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move;
    /**
     * Running balance for each covenant movement row, read at the same index as
     * employee_covenant_move, so it needs at least as many entries as that list.
     */
    ArrayList<Double> employee_previous_balance;
    /**
     * Null when the advances-movement constructor is used; none of the bind cases for those
     * reports calls it.
     */
    OnBottomReachedListener onBottomReached;
    Context context;
    String report_name;
    /**
     * Item count shared by the constructors and getItemCount; getItemCount overwrites it on each
     * call and returns the stored value unchanged when report_name matches no case.
     */
    int array_size;
    Typeface typeface;

    /**
     * Used for employee_advances_balance, advances_balances_installments and
     * employee_covenant_balance, which all read one list. Because every ArrayList parameter erases
     * to the same runtime type, the constructors differ by parameter order and count instead.
     */
    public FinancialAffairsAdapter(Context context, ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_intstallments_covenant, String report_name, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_advances_balance_intstallments_covenant = employee_advances_balance_intstallments_covenant;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;

        // Only a starting value; getItemCount recomputes it from the live list.
        array_size = employee_advances_balance_intstallments_covenant.size();
    }

    /**
     * Used for employee_covenant_movement; the balance list supplies the figure shown in each
     * row's balance column.
     */
    public FinancialAffairsAdapter(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move, String report_name, Context context, ArrayList<Double> employee_previous_balance, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_covenant_move = employee_covenant_move;
        this.report_name = report_name;
        this.employee_previous_balance = employee_previous_balance;
        this.onBottomReached = onBottomReached;

        array_size = employee_covenant_move.size();
    }

    /**
     * Used for remaining_premiums_employee, whose rows are grouped by dealing when bound.
     */
    public FinancialAffairsAdapter(ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installment, String report_name, Context context, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_remaining_installment = employee_remaining_installment;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;

        array_size = employee_remaining_installment.size();
    }

    /**
     * Used for the five employee_advances_move_* reports; no listener is taken, and those bind
     * cases never signal the bottom.
     */
    public FinancialAffairsAdapter(ArrayList<Employee_Advances_Movement_Model> employee_advance_move, Context context, String report_name) {
        this.context = context;
        this.employee_advance_move = employee_advance_move;
        this.report_name = report_name;

        array_size = employee_advance_move.size();
    }

    @Override
    public Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reloads the typeface from the app assets each time a holder is created and overwrites
        // the shared field.
        typeface= Typeface.createFromAsset(parent.getContext().getAssets(), "font/dorrora.ttf");

        // Starting holder built on the parent; every matching case replaces it, and it is what
        // gets returned when report_name matches no case. Its constructor still runs the
        // report_name lookups against the parent.
        Dorrora_Holder holder = new Dorrora_Holder(parent);

        switch (report_name) {
            case "employee_advances_balance":
                View v = LayoutInflater.from(context).inflate(R.layout.employee_advances_balance_adapter, parent, false);
                holder = new Dorrora_Holder(v);
                break;
            case "advances_balances_installments":
                View v2 = LayoutInflater.from(context).inflate(R.layout.employee_advances_installments_adapter, parent, false);
                holder = new Dorrora_Holder(v2);
                break;
            case "employee_covenant_balance":
                View v3 = LayoutInflater.from(context).inflate(R.layout.employee_covenant_balance_adapter, parent, false);
                holder = new Dorrora_Holder(v3);
                break;
            case "employee_covenant_movement":
                View v4 = LayoutInflater.from(context).inflate(R.layout.employee_covenant_move_adapter, parent, false);
                holder = new Dorrora_Holder(v4);
                break;
            case "remaining_premiums_employee":
                View v5 = LayoutInflater.from(context).inflate(R.layout.employee_remaining_installments_adapter, parent, false);
                holder = new Dorrora_Holder(v5);
                break;
            // All five movement reports inflate the same layout; making one of its three TableRows
            // visible selects which column set the row shows.
            case "employee_advances_move_general": {
                View v6 = LayoutInflater.from(context).inflate(R.layout.employee_advances_movement_adapter, parent, false);
                holder = new Dorrora_Holder(v6);
                holder.general_row.setVisibility(View.VISIBLE);
            }
            break;
            case "employee_advances_move_total_item_type": {
                View v7 = LayoutInflater.from(context).inflate(R.layout.employee_advances_movement_adapter, parent, false);
                holder = new Dorrora_Holder(v7);
                holder.total_item_type_employee_row.setVisibility(View.VISIBLE);
            }
            break;
            // Shows the same row as the item-type total because both reports bind the same name,
            // count and amount columns.
            case "employee_advances_move_total_employees": {
                View v7 = LayoutInflater.from(context).inflate(R.layout.employee_advances_movement_adapter, parent, false);
                holder = new Dorrora_Holder(v7);
                holder.total_item_type_employee_row.setVisibility(View.VISIBLE);
            }
            break;
            case "employee_advances_move_with_employee": {
                View v7 = LayoutInflater.from(context).inflate(R.layout.employee_advances_movement_adapter, parent, false);
                holder = new Dorrora_Holder(v7);
                holder.with_employee_row.setVisibility(View.VISIBLE);
            }
            break;
            // Shows the same row as the per-employee report; both bind date, number, item type,
            // amount and note.
            case "employee_advances_move_with_item_type": {
                View v7 = LayoutInflater.from(context).inflate(R.layout.employee_advances_movement_adapter, parent, false);
                holder = new Dorrora_Holder(v7);
                holder.with_employee_row.setVisibility(View.VISIBLE);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Dorrora_Holder holder, int position) {

        switch (report_name) {
            case "employee_advances_balance":

                // Binding the last index tells the listener the bottom was reached; with 20 rows
                // this fires when position 19 is bound, and it fires again whenever that row is
                // rebound.
                if (position == employee_advances_balance_intstallments_covenant.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }

                // Row number is the zero-based position plus one. "#.###" prints no grouping, no
                // trailing zeros and at most three decimals, so 0 shows as "1".
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.employee_code.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getEmployeeNumber()));
                holder.employee_name.setText(employee_advances_balance_intstallments_covenant.get(position).getEmployeeName());
                holder.employee_job.setText(employee_advances_balance_intstallments_covenant.get(position).getJobName());
                // The same pattern turns 1250.0 into "1250" and 3.14159 into "3.142".
                holder.advances_balance.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getValue()));

                // Receives the position together with the data cells; the series cell is not among
                // them, here or in any other case.
                RecordBackground r_b = new RecordBackground();
                r_b.setRecordBackground(position, holder.employee_name,
                        holder.employee_code, holder.employee_job,
                        holder.advances_balance);
                break;
            case "advances_balances_installments":

                // Reads the same list as the balance report because the first constructor also
                // feeds the installments report.
                if (position == employee_advances_balance_intstallments_covenant.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.employee_code.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getEmployeeNumber()));
                holder.employee_name.setText(employee_advances_balance_intstallments_covenant.get(position).getEmployeeName());
                holder.total_installment.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getValue()));
                holder.total_payee.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getPaid()));
                holder.total_remaining.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getRemain()));
                // There is no null check here, so getMaxDt must be non-null and at least ten
                // characters long; only its first ten characters are shown, trimmed.
                holder.last_payment_day.setText((employee_advances_balance_intstallments_covenant.get(position).getMaxDt()).substring(0, 10).trim());

                RecordBackground r_b2 = new RecordBackground();
                r_b2.setRecordBackground(position, holder.employee_code, holder.employee_name, holder.total_installment, holder.total_payee,
                        holder.total_remaining, holder.last_payment_day);
                break;
            case "employee_covenant_balance":

                // The covenant balance report also comes from the first constructor's list.
                if (position == employee_advances_balance_intstallments_covenant.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.employee_code.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getEmployeeNumber()));
                holder.employee_name.setText(employee_advances_balance_intstallments_covenant.get(position).getEmployeeName());
                holder.employee_job.setText(employee_advances_balance_intstallments_covenant.get(position).getJobName());
                holder.debit.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getDebit()));
                holder.credit.setText(new DecimalFormat("#.###").format(employee_advances_balance_intstallments_covenant.get(position).getCredit()));
                // Balance is worked out here, not read from the model: debit 500 and credit 120.5
                // give "[379.5]", and a negative result appears as "[-20]".
                holder.balance.setText("[" + new DecimalFormat("#.###").format((employee_advances_balance_intstallments_covenant.get(position).getDebit() - employee_advances_balance_intstallments_covenant.get(position).getCredit())) + "]");


                RecordBackground r_b3 = new RecordBackground();
                r_b3.setRecordBackground(position, holder.employee_code, holder.employee_name, holder.employee_job, holder.debit, holder.credit, holder.balance);

                break;
            case "employee_covenant_movement":

                // Paged through employee_covenant_move, the list set by the second constructor.
                if (position == employee_covenant_move.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.num.setText(new DecimalFormat("#.###").format(employee_covenant_move.get(position).getNum()));
                // A null date clears the cell. The else branch is needed because a recycled holder
                // would otherwise keep the previous row's date.
                if (employee_covenant_move.get(position).getDt() != null) {
                    holder.date.setText((employee_covenant_move.get(position).getDt()).substring(0, 10).trim());
                } else {
                    holder.date.setText("");
                }
                holder.dealing.setText(employee_covenant_move.get(position).getTransactionName());
                holder.note.setText(employee_covenant_move.get(position).getNote());
                holder.debit.setText(new DecimalFormat("#.###").format(employee_covenant_move.get(position).getDebit()));
                holder.credit.setText(new DecimalFormat("#.###").format(employee_covenant_move.get(position).getCredit()));
                // The balance comes from the parallel list at the same position, not from the
                // movement model.
                holder.balance.setText(new DecimalFormat("#.###").format(employee_previous_balance.get(position)));

                RecordBackground r_b4 = new RecordBackground();
                r_b4.setRecordBackground(position, holder.note, holder.num, holder.date, holder.dealing, holder.debit, holder.credit, holder.balance);

                break;
            case "remaining_premiums_employee":

                // Paged through employee_remaining_installment, the list set by the third
                // constructor.
                if (position == employee_remaining_installment.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }

                // The dealing header is shown only on the first installment of each dealing
                if (position == 0) {
                    // Position 0 has no earlier row to compare with, so it always shows the
                    // dealing header along with that dealing's name, date and number.
                    holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                    // Visibility is set on every bind because holders are recycled; a holder last
                    // used for a hidden-header row would otherwise keep the header hidden.
                    holder.remaining_linear.setVisibility(View.VISIBLE);
                    holder.dealing.setText(employee_remaining_installment.get(position).getShip());
                    if (employee_remaining_installment.get(position).getDealingDate() != null) {
                        holder.deal_date.setText((employee_remaining_installment.get(position).getDealingDate()).substring(0, 10).trim());
                    } else {
                        holder.deal_date.setText("");
                    }
                    // Dealing number and the installment figures use the same "#.###" formatting
                    // as the other numeric columns.
                    holder.deal_num.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getNum()));
                    holder.installment_amount.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getValue()));
                    holder.note.setText(employee_remaining_installment.get(position).getNote());
                    holder.paid.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getPaid()));
                    if (employee_remaining_installment.get(position).getDt() != null) {
                        holder.pay_date.setText((employee_remaining_installment.get(position).getDt()).substring(0, 10).trim());
                    } else {
                        holder.pay_date.setText("");
                    }
                    if (employee_remaining_installment.get(position).getPaidDt() != null) {
                        holder.paid_date.setText((employee_remaining_installment.get(position).getPaidDt()).substring(0, 10).trim());
                    } else {
                        holder.paid_date.setText("");
                    }
                    holder.rest.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getRemain()));

                } else {

                    holder.series.setText(new DecimalFormat("#.###").format(position + 1));

                    // The header appears only where getShip differs from the row above. For ships
                    // A, A, B, rows 0 and 2 show headers and row 1 does not. Rows of one dealing
                    // must therefore be contiguous, and getShip must be non-null or equals throws.
                    if (employee_remaining_installment.get(position).getShip().equals(employee_remaining_installment.get(position - 1).getShip())) {
                        // Dealing name, date and number are left unwritten in this branch; any
                        // stale values from a recycled holder sit inside the hidden header and are
                        // not seen.
                        holder.remaining_linear.setVisibility(View.GONE);
                        if (employee_remaining_installment.get(position).getDt() != null) {
                            holder.pay_date.setText((employee_remaining_installment.get(position).getDt()).substring(0, 10).trim());
                        } else {
                            holder.pay_date.setText("");
                        }
                        if (employee_remaining_installment.get(position).getPaidDt() != null) {
                            holder.paid_date.setText((employee_remaining_installment.get(position).getPaidDt()).substring(0, 10).trim());
                        } else {
                            holder.paid_date.setText("");
                        }
                        holder.installment_amount.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getValue()));
                        holder.note.setText(employee_remaining_installment.get(position).getNote());
                        holder.paid.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getPaid()));
                        holder.rest.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getRemain()));
                    } else {

                        // A new dealing starts here, so the header is shown again and filled from
                        // this row.
                        holder.remaining_linear.setVisibility(View.VISIBLE);
                        holder.dealing.setText(employee_remaining_installment.get(position).getShip());
                        if (employee_remaining_installment.get(position).getDealingDate() != null) {
                            holder.deal_date.setText((employee_remaining_installment.get(position).getDealingDate()).substring(0, 10).trim());
                        } else {
                            holder.deal_date.setText("");
                        }
                        if (employee_remaining_installment.get(position).getDt() != null) {
                            holder.pay_date.setText((employee_remaining_installment.get(position).getDt()).substring(0, 10).trim());
                        } else {
                            holder.pay_date.setText("");
                        }
                        if (employee_remaining_installment.get(position).getPaidDt() != null) {
                            holder.paid_date.setText((employee_remaining_installment.get(position).getPaidDt()).substring(0, 10).trim());
                        } else {
                            holder.paid_date.setText("");
                        }
                        holder.deal_num.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getNum()));
                        holder.installment_amount.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getValue()));
                        holder.note.setText(employee_remaining_installment.get(position).getNote());
                        holder.paid.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getPaid()));
                        holder.rest.setText(new DecimalFormat("#.###").format(employee_remaining_installment.get(position).getRemain()));
                    }
                }

                // Only the installment cells are passed; the header views inside remaining_linear
                // and the series cell are not.
                RecordBackground r_b5 = new RecordBackground();
                r_b5.setRecordBackground(position, holder.pay_date, holder.paid_date, holder.installment_amount, holder.note, holder.paid, holder.rest);

                break;
            case "employee_advances_move_general": {

                // The general report is the only movement view that shows the employee name
                // alongside the item type.
                holder.general_series.setText(new DecimalFormat("#.###").format(position + 1));
                if (employee_advance_move.get(position).getDt() != null) {
                    holder.general_date.setText((employee_advance_move.get(position).getDt()).substring(0, 10).trim());
                } else {
                    holder.general_date.setText("");
                }
                holder.general_dealing_num.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getNum()));
                holder.general_employee_name.setText(employee_advance_move.get(position).getEmployeeName());
                holder.general_item_type.setText(employee_advance_move.get(position).getItemType());
                holder.general_amount.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getValue()));
                holder.general_note.setText(employee_advance_move.get(position).getNote());

                RecordBackground r_b6 = new RecordBackground();
                r_b6.setRecordBackground(position, holder.general_date,
                        holder.general_dealing_num,
                        holder.general_employee_name,
                        holder.general_item_type,
                        holder.general_amount,
                        holder.general_note);
            }
            break;
            // The empty block has no break, so execution falls through into the next case and both
            // total reports use the binding below.
            case "employee_advances_move_total_item_type": {

            }
            case "employee_advances_move_total_employees": {

                // Total rows read getName, getCounts and getTotalVal rather than the
                // per-transaction fields the other movement reports use.
                holder.total_item_type_employee_series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.total_item_type_employee_item_name.setText(employee_advance_move.get(position).getName());
                holder.total_item_type_employee_number_of_time.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getCounts()));
                holder.total_item_type_employee_amount.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getTotalVal()));

                RecordBackground r_b7 = new RecordBackground();
                r_b7.setRecordBackground(position, holder.total_item_type_employee_item_name,
                        holder.total_item_type_employee_number_of_time,
                        holder.total_item_type_employee_amount);
            }
            break;
            // Both reports bind the same with_employee cells, matching the shared row chosen in
            // onCreateViewHolder.
            case "employee_advances_move_with_employee":
            case "employee_advances_move_with_item_type": {

                holder.with_employee_series.setText(new DecimalFormat("#.###").format(position + 1));
                if (employee_advance_move.get(position).getDt() != null) {
                    holder.with_employee_date.setText((employee_advance_move.get(position).getDt()).substring(0, 10).trim());
                } else {
                    holder.with_employee_date.setText("");
                }
                holder.with_employee_dealing_num.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getNum()));
                holder.with_employee_item_type.setText(employee_advance_move.get(position).getItemType());
                holder.with_employee_amount.setText(new DecimalFormat("#.###").format(employee_advance_move.get(position).getValue()));
                holder.with_employee_note.setText(employee_advance_move.get(position).getNote());

                RecordBackground r_b8 = new RecordBackground();
                r_b8.setRecordBackground(position, holder.with_employee_date,
                        holder.with_employee_dealing_num,
                        holder.with_employee_item_type,
                        holder.with_employee_amount,
                        holder.with_employee_note);
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        // Recomputed on every call from the list that report_name selects, so items added to or
        // removed from that list change the count without a new adapter.
        switch (report_name) {
            case "employee_advances_balance":
            case "advances_balances_installments":
            case "employee_covenant_balance":
                array_size = employee_advances_balance_intstallments_covenant.size();
                break;
            case "employee_covenant_movement":
                array_size = employee_covenant_move.size();
                break;
            case "remaining_premiums_employee":
                array_size = employee_remaining_installment.size();
                break;
            case "employee_advances_move_general":
            case "employee_advances_move_total_item_type":
            case "employee_advances_move_total_employees":
            case "employee_advances_move_with_employee":
            case "employee_advances_move_with_item_type":
                array_size = employee_advance_move.size();
                break;

        }
        return array_size;
    }

    /**
     * As an inner class it reads the outer adapter's report_name, so it looks up only the views of
     * the current report. Every field not looked up stays null, and each bind case must touch only
     * its own report's fields.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {

        TextView series, employee_code, employee_name, employee_job, advances_balance, total_installment, total_payee, last_payment_day,
                total_remaining, debit, credit, balance, num, date, dealing, note, rest, paid,
                paid_date, installment_amount, pay_date, deal_num, deal_date;
        TextView general_series, general_date, general_dealing_num, general_employee_name, general_item_type, general_amount, general_note,
                with_employee_series, with_employee_date, with_employee_dealing_num, with_employee_item_type, with_employee_amount,
                with_employee_note, with_employee_number_of_time, total_item_type_employee_series, total_item_type_employee_item_name,
                total_item_type_employee_number_of_time, total_item_type_employee_amount, employee_num;

        TableRow row, row1, general_row, with_employee_row, total_item_type_employee_row;
        LinearLayout remaining_linear;

        public Dorrora_Holder(View itemView) {
            super(itemView);

            // Must match the switch in onCreateViewHolder; a layout inflated for one report and
            // searched with another report's ids would leave the needed fields null.
            switch (report_name) {
                case "employee_advances_balance":
                    initilize_employee_advances_balance();
                    break;
                case "advances_balances_installments":
                    initilize_employee_advances_installment();
                    break;
                case "employee_covenant_balance":
                    initilize_employee_covenant_balance();
                    break;
                case "employee_covenant_movement":
                    initilize_employee_covenant_move();
                    break;
                case "remaining_premiums_employee":
                    initilize_employee_remaining_installments();
                    break;
                case "employee_advances_move_general":
                case "employee_advances_move_total_item_type":
                case "employee_advances_move_total_employees":
                case "employee_advances_move_with_employee":
                case "employee_advances_move_with_item_type":
                    initilize_employee_advances_movement();
                    break;
            }
        }

        /**
         * Looks up all three rows and every cell of each, because which row is visible is decided
         * only after construction, in onCreateViewHolder.
         */
        private void initilize_employee_advances_movement() {
            general_row = itemView.findViewById(R.id.general_row);
            total_item_type_employee_row = itemView.findViewById(R.id.total_item_type_employee_row);
            with_employee_row = itemView.findViewById(R.id.with_employee_row);

            general_series = itemView.findViewById(R.id.general_series);
            general_date = itemView.findViewById(R.id.general_date);
            general_dealing_num = itemView.findViewById(R.id.general_dealing_num);
            general_employee_name = itemView.findViewById(R.id.general_employee_name);
            general_item_type = itemView.findViewById(R.id.general_item_type);
            general_amount = itemView.findViewById(R.id.general_amount);
            general_note = itemView.findViewById(R.id.general_note);

            total_item_type_employee_series = itemView.findViewById(R.id.total_item_type_employee_series);
            total_item_type_employee_item_name = itemView.findViewById(R.id.total_item_type_employee_item_name);
            total_item_type_employee_number_of_time = itemView.findViewById(R.id.total_item_type_employee_number_of_time);
            total_item_type_employee_amount = itemView.findViewById(R.id.total_item_type_employee_amount);

            with_employee_series = itemView.findViewById(R.id.with_employee_series);
            with_employee_date = itemView.findViewById(R.id.with_employee_date);
            with_employee_dealing_num = itemView.findViewById(R.id.with_employee_dealing_num);
            with_employee_item_type = itemView.findViewById(R.id.with_employee_item_type);
            with_employee_amount = itemView.findViewById(R.id.with_employee_amount);
            with_employee_note = itemView.findViewById(R.id.with_employee_note);
        }

        /**
         * Field names here differ from some layout ids: deal_date reads dealing_date and deal_num
         * reads dealing_num. remaining_linear is the header container that the bind toggles.
         */
        private void initilize_employee_remaining_installments() {
            remaining_linear = itemView.findViewById(R.id.remaining_linear);

            dealing = itemView.findViewById(R.id.dealing);
            deal_date = itemView.findViewById(R.id.dealing_date);
            deal_num = itemView.findViewById(R.id.dealing_num);

            series = itemView.findViewById(R.id.series);
            pay_date = itemView.findViewById(R.id.pay_date);
            installment_amount = itemView.findViewById(R.id.intsallment_amount);
            note = itemView.findViewById(R.id.note);
            paid = itemView.findViewById(R.id.paid);
            paid_date = itemView.findViewById(R.id.paid_date);
            rest = itemView.findViewById(R.id.rest);
        }

        /**
         * Covenant movement rows reuse the shared debit, credit, balance and note fields also used
         * by the other reports.
         */
        private void initilize_employee_covenant_move() {
            series = itemView.findViewById(R.id.series);
            num = itemView.findViewById(R.id.num);
            date = itemView.findViewById(R.id.date);
            dealing = itemView.findViewById(R.id.dealing);
            debit = itemView.findViewById(R.id.debit);
            credit = itemView.findViewById(R.id.credit);
            balance = itemView.findViewById(R.id.balance);
            note = itemView.findViewById(R.id.note);
        }

        /**
         * Same series, code, name and job cells as the advances balance report, plus the three
         * covenant figures.
         */
        private void initilize_employee_covenant_balance() {
            series = itemView.findViewById(R.id.series);
            employee_code = itemView.findViewById(R.id.employee_code);
            employee_name = itemView.findViewById(R.id.employee_name);
            employee_job = itemView.findViewById(R.id.employee_job);
            credit = itemView.findViewById(R.id.credit);
            debit = itemView.findViewById(R.id.debit);
            balance = itemView.findViewById(R.id.balance);
        }

        /**
         * No job cell is looked up here, and the installments bind case does not set one.
         */
        private void initilize_employee_advances_installment() {
            series = itemView.findViewById(R.id.series);
            employee_code = itemView.findViewById(R.id.employee_code);
            employee_name = itemView.findViewById(R.id.employee_name);
            total_installment = itemView.findViewById(R.id.total_installment);
            total_payee = itemView.findViewById(R.id.total_payee);
            last_payment_day = itemView.findViewById(R.id.last_payment_day);
            total_remaining = itemView.findViewById(R.id.total_remaining);
        }

        /**
         * Smallest lookup set: series, code, name, job and the single balance cell.
         */
        private void initilize_employee_advances_balance() {
            series = itemView.findViewById(R.id.series);
            employee_code = itemView.findViewById(R.id.employee_code);
            employee_name = itemView.findViewById(R.id.employee_name);
            employee_job = itemView.findViewById(R.id.employee_job);
            advances_balance = itemView.findViewById(R.id.advances_balance);
        }
    }
}
