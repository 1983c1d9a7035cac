/*
 * RecyclerView adapter that shows payable-salary report rows in one of three layouts, picked by
 * the report_name string. Each constructor fills one group of parallel lists, and report_name then
 * sends onCreateViewHolder, the holder constructor, onBindViewHolder and getItemCount to the
 * matching layout and data. Binding the last row calls the bottom-reached listener, so the caller
 * can load more rows. The row count comes from multi_item_name for the multi-item reports and from
 * employee_name for all other names. The horizontal and detailed layouts build their addition and
 * deduction cells when a holder is created, using addition_count and deduction_count, so those
 * counts must match the arrays passed to the third constructor.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Payable_Salaries_Model;
import com.dorrora.dorrora_hr.utils.DorroraTextView;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * All per-row lists are read by adapter position, so every list used by one report must be at
 * least as long as the list that getItemCount measures for that report.
 */
public class PayableSalariesAdapter extends RecyclerView.Adapter<PayableSalariesAdapter.Dorrora_Holder> {

    /**
     * Called with the last position each time that row is bound, and called without a null check,
     * so every constructor must receive a non-null listener.
     */
    OnBottomReachedListener onBottomReached;
    /**
     * Drives the row count for the general, horizontal and detailed reports; employee_job is also
     * read by the multi-item report, where it is indexed per item row.
     */
    ArrayList<String> employee_name, employee_job;
    //general company structure
    ArrayList<Double> general_company_structure_addition_value, general_company_structure_deduction_value, net;
    ArrayList<Integer> employee_id;

    ArrayList<String> department_name;
    Context context;
    String report_name;
    /**
     * addition_values[i].get(position) is the value of addition column i for the employee at
     * position, so each array needs at least addition_count lists, each as long as employee_name.
     */
    ArrayList<Double>[] addition_values, deduction_value;
    /**
     * One total per employee row, formatted as given with no absolute value applied.
     */
    ArrayList<Double> total_addition, total_deduction, total_sum;
    /**
     * Number of generated addition and deduction cells per row; holder creation and binding both
     * loop up to these counts.
     */
    int addition_count, deduction_count;

    //multi_report
    ArrayList<String> multi_employee_name = new ArrayList<>();
    ArrayList<String> multi_item_name = new ArrayList<>();
    ArrayList<Double> multi_addition_val = new ArrayList<>();
    ArrayList<Double> multi_deduction_val = new ArrayList<>();
    ArrayList<Double> multi_salary_val = new ArrayList<>();
    ArrayList<Payable_Salaries_Model> payable_salaries_data;
    String branch_name;
    double single_total_addition, single_total_deduction;

    /**
     * Used by the four general_* company-structure reports; all six lists are indexed together by
     * row position.
     */
    public PayableSalariesAdapter(ArrayList<String> employee_name, ArrayList<String> employee_job, ArrayList<Integer> employee_id,
                                  ArrayList<Double> general_company_structure_addition_value, ArrayList<Double> general_company_structure_deduction_value,
                                  ArrayList<Double> net, String report_name, Context context, OnBottomReachedListener onBottomReached) {
        this.employee_name = employee_name;
        this.employee_job = employee_job;
        this.employee_id = employee_id;
        this.general_company_structure_addition_value = general_company_structure_addition_value;
        this.general_company_structure_deduction_value = general_company_structure_deduction_value;
        this.net = net;
        this.context = context;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;
    }

    //multi_report
    public PayableSalariesAdapter(ArrayList<Payable_Salaries_Model> payable_salaries_data, ArrayList<String> multi_employee_name,
                                  ArrayList<String> multi_item_name, ArrayList<Double> multi_addition_val,
                                  ArrayList<Double> multi_deduction_val, ArrayList<Double> multi_salary_val, ArrayList<String> employee_job,
                                  ArrayList<Integer> employee_id, ArrayList<String> department_name, String branch_name, Context context,
                                  String report_name, OnBottomReachedListener onBottomReached) {
        // Multi-item report setup: employee_id, employee_job and department_name are read per item
        // row here, not per employee, so they must be as long as multi_item_name.
        this.payable_salaries_data = payable_salaries_data;
        this.report_name = report_name;
        this.branch_name = branch_name;
        this.employee_job = employee_job;
        this.department_name = department_name;
        this.employee_id = employee_id;
        this.multi_employee_name = multi_employee_name;
        this.multi_item_name = multi_item_name;
        this.multi_addition_val = multi_addition_val;
        this.multi_deduction_val = multi_deduction_val;
        this.multi_salary_val = multi_salary_val;
        this.context = context;
        this.onBottomReached = onBottomReached;
    }

    public PayableSalariesAdapter(ArrayList<String> employee_name, ArrayList<Integer> employee_id, ArrayList<Double>[] addition_values,
                                  ArrayList<Double>[] deduction_value, int addition_count, int deduction_count,
                                  ArrayList<Double> total_addition, ArrayList<Double> total_deduction, ArrayList<Double> total_sum,
                                  Context context, String report_name, OnBottomReachedListener onBottomReached) {
        // Used by the horizontal and detailed reports, which show one column per addition or
        // deduction item.
        this.employee_name = employee_name;
        this.addition_values = addition_values;
        this.deduction_value = deduction_value;
        this.addition_count = addition_count;
        this.deduction_count = deduction_count;
        this.employee_id = employee_id;
        this.context = context;
        this.report_name = report_name;
        this.total_sum = total_sum;
        this.total_addition = total_addition;
        this.total_deduction = total_deduction;
        this.onBottomReached = onBottomReached;
    }

    /**
     * Holds the most recent value returned by getItemCount.
     */
    int array_size;

    @Override
    public Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        Dorrora_Holder holder = null;
        // The same report names are matched again in Dorrora_Holder's constructor to decide which
        // child views to look up, so a name added here must also be added there and in
        // onBindViewHolder.
        switch (report_name) {
            case "general_department_payable_salaries":
            case "general_slice_payable_salaries":
            case "general_job_payable_salaries":
            case "general_shift_payable_salaries":
                //Inflating general company structure view
                view = layoutInflater.inflate(R.layout.general_company_structure_payable_salaries_adapter, parent, false);
                holder = new Dorrora_Holder(view);
                break;

            case "detailed_department_payable_salaries":
            case "detailed_slice_payable_salaries":
            case "detailed_job_payable_salaries":
            case "detailed_shift_payable_salaries":
            case "general_payable_salaries_to_group":
                //Inflating multi_report view
                view = layoutInflater.inflate(R.layout.multi_payable_salaries_adapter, parent, false);
                holder = new Dorrora_Holder(view);
                break;

            //Inflating normal and Group view
            case "detailed_payable_salaries_to_group":
            case "horizontal_salary_department_payable_salaries":
            case "horizontal_salary_slice_payable_salaries":
            case "horizontal_salary_job_payable_salaries":
            case "horizontal_salary_shift_payable_salaries":
            case "horizontal_group_department_payable_salaries":
            case "horizontal_group_slice_payable_salaries":
            case "horizontal_group_job_payable_salaries":
            case "horizontal_group_shift_payable_salaries":
            case "detailed_payable_salaries":
                view = layoutInflater.inflate(R.layout.payable_salaries_adapter, parent, false);
                holder = new Dorrora_Holder(view);
                break;

            default:
                // Names outside the lists inflate nothing: the holder wraps the parent view, and
                // the holder's switch finds no matching case, so no child views are looked up.
                holder = new Dorrora_Holder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Dorrora_Holder holder, int position) {
        // Each case reads only the fields set by the matching constructor and the views found by
        // the matching holder initializer.
        switch (report_name) {
            case "general_department_payable_salaries":
            case "general_slice_payable_salaries":
            case "general_job_payable_salaries":
            case "general_shift_payable_salaries":
                //General company structure
                if (position == employee_name.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                // Shows a 1-based serial. The "#.###" pattern prints whole numbers without
                // decimals and keeps up to three fraction digits, so 1234.5678 becomes "1234.568".
                holder.general_series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.general_employee_num.setText(new DecimalFormat("#.###").format(employee_id.get(position)));
                holder.general_employee_name.setText(employee_name.get(position));
                holder.general_employee_job.setText(employee_job.get(position));
                holder.general_benefits.setText(new DecimalFormat("#.###").format(general_company_structure_addition_value.get(position)));
                holder.general_deduction.setText(new DecimalFormat("#.###").format(general_company_structure_deduction_value.get(position)));
                holder.general_net.setText(new DecimalFormat("#.###").format(net.get(position)));

                new RecordBackground().setRecordBackground(position, holder.general_employee_num, holder.general_employee_name,
                        holder.general_employee_job, holder.general_benefits, holder.general_deduction, holder.general_net);
                break;

            case "detailed_department_payable_salaries":
            case "detailed_slice_payable_salaries":
            case "detailed_job_payable_salaries":
            case "detailed_shift_payable_salaries":

            // The four detailed_* cases have no statements of their own and fall through to this
            // shared multi-report code.
            case "general_payable_salaries_to_group":
                //Multi_report
                if (position == multi_item_name.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }

                // The first row always shows the employee header block, since there is no earlier
                // row to compare with.
                if (position == 0) {
                    holder.report_title.setVisibility(View.VISIBLE);
                    holder.branch_name_text.setText(branch_name);
                    holder.employee_number_text.setText(new DecimalFormat("#.###").format(employee_id.get(position)));
                    holder.employee_name_text.setText(multi_employee_name.get(position));
                    holder.job_name_text.setText(employee_job.get(position));
                    holder.department_name_text.setText(department_name.get(position));
                    holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                    holder.item_name.setText(multi_item_name.get(position));
                    holder.addition_num.setText(new DecimalFormat("#.###").format(multi_addition_val.get(position)));
                    holder.deduction_num.setText(new DecimalFormat("#.###").format(multi_deduction_val.get(position)));
                    // The salary is shown as an absolute value, so -1500.25 appears as "1500.25".
                    holder.salary.setText(new DecimalFormat("#.###").format(Math.abs(multi_salary_val.get(position))));
                } else {
                    //same employee as the previous row: hide the header
                    if (multi_employee_name.get(position).equals(multi_employee_name.get(position - 1))) {
                        // Header text is left as is here because the whole header block is hidden.
                        holder.report_title.setVisibility(View.GONE);
                        holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                        holder.item_name.setText(multi_item_name.get(position));
                        holder.addition_num.setText(new DecimalFormat("#.###").format(multi_addition_val.get(position)));
                        holder.deduction_num.setText(new DecimalFormat("#.###").format(multi_deduction_val.get(position)));
                        holder.salary.setText(new DecimalFormat("#.###").format(Math.abs(multi_salary_val.get(position))));
                    } else {
                        holder.report_title.setVisibility(View.VISIBLE);
                        holder.branch_name_text.setText(branch_name);
                        holder.employee_number_text.setText(new DecimalFormat("#.###").format(employee_id.get(position)));
                        holder.employee_name_text.setText(multi_employee_name.get(position));
                        holder.job_name_text.setText(employee_job.get(position));
                        holder.department_name_text.setText(department_name.get(position));
                        holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                        holder.item_name.setText(multi_item_name.get(position));
                        holder.addition_num.setText(new DecimalFormat("#.###").format(multi_addition_val.get(position)));
                        holder.deduction_num.setText(new DecimalFormat("#.###").format(multi_deduction_val.get(position)));
                        holder.salary.setText(new DecimalFormat("#.###").format(Math.abs(multi_salary_val.get(position))));
                    }
                }

                // Only the item cells are passed for position-based styling; the header views are
                // left out.
                new RecordBackground().setRecordBackground(position, holder.item_name, holder.addition_num, holder.deduction_num,
                        holder.salary);
                break;

            case "horizontal_salary_department_payable_salaries":
            case "horizontal_salary_slice_payable_salaries":
            case "horizontal_salary_job_payable_salaries":
            case "horizontal_salary_shift_payable_salaries":
            case "horizontal_group_department_payable_salaries":
            case "horizontal_group_slice_payable_salaries":
            case "horizontal_group_job_payable_salaries":
            case "horizontal_group_shift_payable_salaries":
            case "detailed_payable_salaries_to_group":
            case "detailed_payable_salaries":
                //Normal & group report
                //fill static values
                if (position == employee_name.size() - 1) {
                    onBottomReached.onBottomReached(position);
                }
                holder.employee_num.setText(new DecimalFormat("#.###").format(employee_id.get(position)));
                holder.employee_name.setText(employee_name.get(position));

                new RecordBackground().setRecordBackground(position, holder.employee_num, holder.employee_name);

                //fill generated addition list
                for (int i = 0; i < addition_count; i++) {
                    // Item values are shown as absolute values, so -200 appears as "200".
                    holder.generated_addition_item[i].setText(new DecimalFormat("#.###").format(Math.abs(addition_values[i].get(position))));

                    new RecordBackground().setRecordBackground(position, holder.generated_addition_item[i]);
                    holder.total_addition.setText(new DecimalFormat("#.###").format(total_addition.get(position)));
                }
                // This write after the loop also sets the total when addition_count is 0 and the
                // loop body never runs.
                holder.total_addition.setText(new DecimalFormat("#.###").format(total_addition.get(position)));

                new RecordBackground().setRecordBackground(position, holder.total_addition);

                //fill generated deduction list
                for (int i = 0; i < deduction_count; i++) {
                    // Uses the same column-by-position scheme as the additions, over
                    // deduction_count cells, also showing absolute values.
                    holder.generated_deduction_item[i].setText(new DecimalFormat("#.###").format(Math.abs(deduction_value[i].get(position))));

                    new RecordBackground().setRecordBackground(position, holder.generated_deduction_item[i]);
                    holder.total_deduction.setText(new DecimalFormat("#.###").format(total_deduction.get(position)));
                }
                // As with additions, this sets the total even when deduction_count is 0.
                holder.total_deduction.setText(new DecimalFormat("#.###").format(total_deduction.get(position)));
                holder.total_sum.setText(new DecimalFormat("#.###").format(total_sum.get(position)));

                new RecordBackground().setRecordBackground(position, holder.total_deduction, holder.total_sum);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Must return the size of the same list that onBindViewHolder checks for the bottom row,
        // or the listener would fire early or never.
        switch (report_name) {
            case "detailed_department_payable_salaries":
            case "detailed_slice_payable_salaries":
            case "detailed_job_payable_salaries":
            case "detailed_shift_payable_salaries":
            case "general_payable_salaries_to_group":
                array_size = multi_item_name.size();
                break;

            case "general_department_payable_salaries":
            case "general_slice_payable_salaries":
            case "general_job_payable_salaries":
            case "general_shift_payable_salaries":
            case "detailed_payable_salaries_to_group":
            case "horizontal_salary_department_payable_salaries":
            case "horizontal_salary_slice_payable_salaries":
            case "horizontal_salary_job_payable_salaries":
            case "horizontal_salary_shift_payable_salaries":
            case "horizontal_group_department_payable_salaries":
            case "horizontal_group_slice_payable_salaries":
            case "horizontal_group_job_payable_salaries":
            case "horizontal_group_shift_payable_salaries":
            case "detailed_payable_salaries":
            // Unknown report names also fall back to employee_name, which only the first and third
            // constructors set.
            default:
                array_size = employee_name.size();
                break;
        }
        return array_size;
    }

    /**
     * Only the fields for the layout chosen by report_name are looked up; the rest stay null for
     * that holder.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {
        TextView employee_num, employee_name, total_addition, total_deduction, total_sum;
        TableRow payable_salaries_row;
        /**
         * Sized when the holder is built from the adapter's counts at that moment; binding indexes
         * these arrays up to the same counts.
         */
        DorroraTextView generated_addition_item[], generated_deduction_item[];
        LinearLayout addition_layout, deduction_layout;

        CardView card_view;
        DorroraTextView employee_number_text, employee_name_text, branch_name_text, job_name_text, department_name_text,
                series, item_name, addition_num, deduction_num, salary;
        LinearLayout report_title;

        //company structure report
        TextView general_series, general_employee_num, general_employee_name, general_employee_job, general_benefits, general_deduction, general_net;

        public Dorrora_Holder(View itemView) {
            super(itemView);
            // Reads the enclosing adapter's report_name, which every constructor sets before any
            // holder can be created.
            switch (report_name) {
                case "general_department_payable_salaries":
                case "general_slice_payable_salaries":
                case "general_job_payable_salaries":
                case "general_shift_payable_salaries":
                    Initiliaze_General_Company_Payable_salaries();
                    break;

                case "detailed_department_payable_salaries":
                case "detailed_slice_payable_salaries":
                case "detailed_job_payable_salaries":
                case "detailed_shift_payable_salaries":
                case "general_payable_salaries_to_group":
                    Initiliaze_Multi_Report();
                    break;

                case "horizontal_salary_department_payable_salaries":
                case "horizontal_salary_slice_payable_salaries":
                case "horizontal_salary_job_payable_salaries":
                case "horizontal_salary_shift_payable_salaries":

                case "horizontal_group_department_payable_salaries":
                case "horizontal_group_slice_payable_salaries":
                case "horizontal_group_job_payable_salaries":
                case "horizontal_group_shift_payable_salaries":

                case "detailed_payable_salaries_to_group":
                case "detailed_payable_salaries":
                    Initiliaze_Group_Normal_Payable_salaries();
                    break;
            }
        }

        /**
         * Looks up the header block and the item cells from the multi-report layout; card_view is
         * found here but not read in the shown binding code.
         */
        private void Initiliaze_Multi_Report() {
            report_title = (LinearLayout) itemView.findViewById(R.id.report_title);
            branch_name_text = (DorroraTextView) itemView.findViewById(R.id.branch_name_text);
            employee_number_text = (DorroraTextView) itemView.findViewById(R.id.employee_number_text);
            job_name_text = (DorroraTextView) itemView.findViewById(R.id.job_name_text);
            employee_name_text = (DorroraTextView) itemView.findViewById(R.id.employee_name_text);
            department_name_text = (DorroraTextView) itemView.findViewById(R.id.department_name_text);
            series = (DorroraTextView) itemView.findViewById(R.id.series);
            item_name = (DorroraTextView) itemView.findViewById(R.id.item_name);
            addition_num = (DorroraTextView) itemView.findViewById(R.id.addition_num);
            deduction_num = (DorroraTextView) itemView.findViewById(R.id.deduction_num);
            salary = (DorroraTextView) itemView.findViewById(R.id.salary);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
        }

        private void Initiliaze_General_Company_Payable_salaries() {
            general_series = (TextView) itemView.findViewById(R.id.general_series);
            general_employee_num = (TextView) itemView.findViewById(R.id.general_employee_num);
            general_employee_name = (TextView) itemView.findViewById(R.id.general_employee_name);
            general_employee_job = (TextView) itemView.findViewById(R.id.general_employee_job);
            general_benefits = (TextView) itemView.findViewById(R.id.general_benefits);
            general_deduction = (TextView) itemView.findViewById(R.id.general_deduction);
            general_net = (TextView) itemView.findViewById(R.id.general_net);
        }

        /**
         * Besides looking up the fixed views, builds addition_count and deduction_count text cells
         * at run time and appends them to the two column layouts.
         */
        private void Initiliaze_Group_Normal_Payable_salaries() {

            addition_layout = (LinearLayout) itemView.findViewById(R.id.addition_layout);
            deduction_layout = (LinearLayout) itemView.findViewById(R.id.deduction_layout);
            employee_num = (TextView) itemView.findViewById(R.id.employee_num);
            employee_name = (TextView) itemView.findViewById(R.id.employee_name);
            total_addition = (TextView) itemView.findViewById(R.id.total_addition);
            total_deduction = (TextView) itemView.findViewById(R.id.total_deduction);
            total_sum = (TextView) itemView.findViewById(R.id.total_sum);
            payable_salaries_row = (TableRow) itemView.findViewById(R.id.payable_salaries_row);

            //setup generated textviews
            //setup generated addition items
            generated_addition_item = new DorroraTextView[addition_count];
            generated_deduction_item = new DorroraTextView[deduction_count];

            for (int i = 0; i < addition_count; i++) {
                generated_addition_item[i] = new DorroraTextView(context);

                // The cell is added first because addView gives a child without layout params the
                // parent's default params, so getLayoutParams below returns a usable object.
                addition_layout.addView(generated_addition_item[i]);

                // Takes the params of cell 0 (for i = 0, the cell just added), sets the width to
                // text_view_width, and applies that same params object to cell i.
                ViewGroup.LayoutParams generated_textView_layoutParams = generated_addition_item[0].getLayoutParams();
                generated_textView_layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.text_view_width);
                generated_addition_item[i].setLayoutParams(generated_textView_layoutParams);
                generated_addition_item[i].setBackgroundResource(R.drawable.text_bottom_border);
                generated_addition_item[i].setTextColor(Color.BLACK);
                generated_addition_item[i].setGravity(Gravity.CENTER);
                // Only vertical padding is set, using padding_top_down for both top and bottom;
                // horizontal padding is 0.
                generated_addition_item[i].setPadding(0, context.getResources().
                        getDimensionPixelSize(R.dimen.padding_top_down), 0, context.getResources().getDimensionPixelSize(R.dimen.padding_top_down));
            }


            //setup generated deduction items
            for (int i = 0; i < deduction_count; i++) {
                // Built the same way as the addition cells, but appended to deduction_layout.
                generated_deduction_item[i] = new DorroraTextView(context);

                deduction_layout.addView(generated_deduction_item[i]);

                // As with the additions, the params of cell 0 are reused and given the
                // text_view_width width.
                ViewGroup.LayoutParams generated_textView_layoutParams = generated_deduction_item[0].getLayoutParams();
                generated_textView_layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.text_view_width);
                generated_deduction_item[i].setLayoutParams(generated_textView_layoutParams);
                generated_deduction_item[i].setBackgroundResource(R.drawable.text_bottom_border);
                generated_deduction_item[i].setTextColor(Color.BLACK);
                generated_deduction_item[i].setGravity(Gravity.CENTER);
                generated_deduction_item[i].setPadding(0, context.getResources().
                        getDimensionPixelSize(R.dimen.padding_top_down), 0, context.getResources().getDimensionPixelSize(R.dimen.padding_top_down));
            }
        }
    }
}
