/*
 * Shows one of five production reports in a RecyclerView, with the report_name string deciding
 * which data list, row layout and set of TextViews are used. Each constructor stores one list
 * along with the report name and a bottom-reached listener. onCreateViewHolder inflates the layout
 * for that report. The inner holder's constructor reads the same report_name to look up that
 * layout's views. onBindViewHolder then fills them from the list and calls the listener on the
 * last row, while getItemCount reads the size of the active list, so report_name and the list
 * passed in must belong to the same report.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Categories_Manufacturer_Prices_Model;
import com.dorrora.dorrora_hr.models.Employee_Category_Production_Move_Model;
import com.dorrora.dorrora_hr.models.Total_Employee_Category_Production_Model;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Binds exactly one of five report lists, chosen by report_name; the other list fields stay null
 * for the adapter's lifetime.
 */
public class ManufacturingProductionAdapter extends RecyclerView.Adapter<ManufacturingProductionAdapter.Dorrora_Holder> {
    Context context;
    /**
     * Read by "general_employee_production_move" and "with_category_employee_production_move";
     * filled only by the (Context, list, String, listener) constructor.
     */
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move;
    /**
     * Read by the two category-move reports; filled only by the (String, Context, list, listener)
     * constructor.
     */
    ArrayList<Employee_Category_Production_Move_Model> category_production_move;
    /**
     * Read only by "total_employees_production"; filled by the (Context, String, list, listener)
     * constructor.
     */
    ArrayList<Total_Employee_Category_Production_Model> total_employee_production;
    /**
     * Read only by "total_categories_production"; filled by the (String, list, Context, listener)
     * constructor.
     */
    ArrayList<Total_Employee_Category_Production_Model> total_category_production;
    /**
     * Read only by "manufacturing_prices"; filled by the constructor that takes this list first.
     */
    ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_price;
    /**
     * Called from onBindViewHolder with the index of the last row each time that row is bound, so
     * callers can load more rows.
     */
    OnBottomReachedListener onBottomReached;
    String report_name;
    Typeface typeface;
    /**
     * Set from the list size at construction and refreshed on every getItemCount call; the stored
     * value is returned unchanged when report_name matches no case.
     */
    int array_size;
    double balance_value;
    ArrayList<Double> employee_previous_balance;


    /**
     * The first two constructors take the same types and differ only in argument order, and that
     * order picks the field that is filled. The list must not be null, because size() is read
     * here.
     */
    public ManufacturingProductionAdapter (Context context,
                                           ArrayList<Employee_Category_Production_Move_Model> employee_production_move,
                                           String report_name,
                                           OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.employee_production_move = employee_production_move;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;
        this.array_size = employee_production_move.size();
    }

    /**
     * Stores the category-move list; report_name should be one of the two category-move keys,
     * otherwise getItemCount reads a null list.
     */
    public ManufacturingProductionAdapter (String report_name,
                                           Context context,
                                           ArrayList<Employee_Category_Production_Move_Model> category_production_move,
                                           OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.category_production_move = category_production_move;
        this.onBottomReached = onBottomReached;
        this.report_name = report_name;
        this.array_size = category_production_move.size();
    }

    /**
     * Stores per-employee totals; report_name should be "total_employees_production" so that
     * getItemCount and binding read this list.
     */
    public ManufacturingProductionAdapter (Context context,
                                           String report_name,
                                           ArrayList<Total_Employee_Category_Production_Model> total_employee_production,
                                           OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.total_employee_production = total_employee_production;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;
        this.array_size = total_employee_production.size();
    }

    /**
     * Stores per-category totals; report_name should be "total_categories_production" for this
     * list to be read.
     */
    public ManufacturingProductionAdapter (String report_name,
                                           ArrayList<Total_Employee_Category_Production_Model> total_category_production,
                                           Context context,
                                           OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.total_category_production = total_category_production;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;
        this.array_size = total_category_production.size();
    }

    /**
     * Stores manufacturing prices; report_name should be "manufacturing_prices" for this list to
     * be read.
     */
    public ManufacturingProductionAdapter (ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_price,
                                           String report_name,
                                           Context context,
                                           OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.categories_manufacturer_price = categories_manufacturer_price;
        this.onBottomReached = onBottomReached;
        this.report_name = report_name;
        this.array_size = categories_manufacturer_price.size();
    }


    @Override
    public Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li;
        View v;
        // Loads the font asset again on every holder creation and keeps only the latest Typeface
        // in the shared field.
        typeface = Typeface.createFromAsset(parent.getContext().getAssets(), "font/dorrora.ttf");
        // Fallback holder that wraps the parent itself; it is returned only when report_name
        // matches none of the cases below.
        Dorrora_Holder holder = new Dorrora_Holder(parent);
        // The cases here must match those in Dorrora_Holder's constructor, so that the view ids it
        // looks up exist in the inflated layout.
        switch (report_name) {
            case "general_employee_production_move":
            case "with_category_employee_production_move":
                li = LayoutInflater.from(context);
                v = li.inflate(R.layout.employee_production_move_adapter, parent, false);
                 holder = new Dorrora_Holder(v);
                break;

            case "general_category_production_move":
            case "with_employee_category_production_move":
                li = LayoutInflater.from(context);
                v = li.inflate(R.layout.category_production_move_adapter, parent, false);
                holder = new Dorrora_Holder(v);
                break;

            case "total_employees_production":
                li = LayoutInflater.from(context);
                v = li.inflate(R.layout.total_employee_production_adapter, parent, false);
                holder = new Dorrora_Holder(v);
                break;

            case "total_categories_production":
                li = LayoutInflater.from(context);
                v = li.inflate(R.layout.total_category_production_adapter, parent, false);
                holder = new Dorrora_Holder(v);
                break;

            case "manufacturing_prices":
                li = LayoutInflater.from(context);
                v = li.inflate(R.layout.category_manufacurer_price_adapter, parent, false);
                holder = new Dorrora_Holder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Dorrora_Holder holder, int position) {

        switch (report_name) {
            case "general_employee_production_move":
            case "with_category_employee_production_move":
                // Fires before the row is filled, e.g. with 20 rows, binding position 19 calls
                // onBottomReached(19); it fires again whenever that row is re-bound.
                if (position == employee_production_move.size() - 1)
                    onBottomReached.onBottomReached(position);

                // Row numbers are 1-based: position 0 shows "1". The "#.###" pattern prints
                // integers without a fraction part.
                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                // Keeps only the first ten characters of getDt(); a shorter string makes substring
                // throw StringIndexOutOfBoundsException.
                holder.date.setText(employee_production_move.get(position).getDt().substring(0, 10).trim());
                holder.category_id.setText(employee_production_move.get(position).getItemNumber());
                holder.category_name.setText(employee_production_move.get(position).getItemName());
                // "#.###" keeps at most three fraction digits and drops trailing zeros, e.g. 12.5
                // gives "12.5", 2.0 gives "2" and 3.14159 gives "3.142".
                holder.quantity.setText(new DecimalFormat("#.###").format(employee_production_move.get(position).getQty()));
                holder.cost.setText(new DecimalFormat("#.###").format(employee_production_move.get(position).getCost()));
                holder.total.setText(new DecimalFormat("#.###").format(employee_production_move.get(position).getTotal()));
                // Receives the position and the row's value views; the series view is left out.
                new RecordBackground().setRecordBackground(position,
                        holder.date,
                        holder.category_id,
                        holder.category_name,
                        holder.quantity,
                        holder.cost,
                        holder.total);
                break;

            case "general_category_production_move":
            case "with_employee_category_production_move":
                if (position == category_production_move.size() - 1)
                    onBottomReached.onBottomReached(position);

                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.date.setText(category_production_move.get(position).getDt().substring(0, 10).trim());
                // In this layout the view found by R.id.category_id carries the formatted employee
                // number, not a category.
                holder.category_id.setText(new DecimalFormat("#.###").format(category_production_move.get(position).getEmployeeNumber()));
                holder.employee_name.setText(category_production_move.get(position).getEmployeeName());
                holder.quantity.setText(new DecimalFormat("#.###").format(category_production_move.get(position).getQty()));
                holder.cost.setText(new DecimalFormat("#.###").format(category_production_move.get(position).getCost()));
                holder.total.setText(new DecimalFormat("#.###").format(category_production_move.get(position).getTotal()));
                new RecordBackground().setRecordBackground(position,
                        holder.date,
                        holder.category_id,
                        holder.employee_name,
                        holder.quantity,
                        holder.cost,
                        holder.total);
                break;


            case "total_employees_production":
                // Same last-row trigger as above, measured against the employee totals list.
                if (position == total_employee_production.size() - 1)
                    onBottomReached.onBottomReached(position);

                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.employee_num.setText(new DecimalFormat("#.###").format(total_employee_production.get(position).getEmployeeNumber()));
                holder.employee_name.setText(total_employee_production.get(position).getEmployeeName());
                // getCounts() is shown in the category_number view and getCost() in average_cost,
                // so the column names differ from the getter names.
                holder.category_number.setText(new DecimalFormat("#.###").format(total_employee_production.get(position).getCounts()));
                holder.quantity.setText(new DecimalFormat("#.###").format(total_employee_production.get(position).getQty()));
                holder.total.setText(new DecimalFormat("#.###").format(total_employee_production.get(position).getTotal()));
                holder.average_cost.setText(new DecimalFormat("#.###").format(total_employee_production.get(position).getCost()));
                new RecordBackground().setRecordBackground(position,
                        holder.employee_num,
                        holder.employee_name,
                        holder.category_number,
                        holder.quantity,
                        holder.total,
                        holder.average_cost);
                break;

            case "total_categories_production":
                // Same last-row trigger, measured against the category totals list.
                if (position == total_category_production.size() - 1)
                    onBottomReached.onBottomReached(position);

                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                // Item numbers are set as given, without DecimalFormat, unlike employee numbers.
                holder.category_id.setText(total_category_production.get(position).getItemNumber());
                holder.category_name.setText(total_category_production.get(position).getItemName());
                holder.quantity.setText(new DecimalFormat("#.###").format(total_category_production.get(position).getQty()));
                // The total_workman view shows getTotal() and the average_price view shows
                // getCost().
                holder.total_workman.setText(new DecimalFormat("#.###").format(total_category_production.get(position).getTotal()));
                holder.average_price.setText(new DecimalFormat("#.###").format(total_category_production.get(position).getCost()));
                new RecordBackground().setRecordBackground(position,
                        holder.category_id,
                        holder.category_name,
                        holder.quantity,
                        holder.total_workman,
                        holder.average_price);
                break;

            case "manufacturing_prices":
                // Same last-row trigger, measured against the manufacturing price list.
                if (position == categories_manufacturer_price.size() - 1)
                    onBottomReached.onBottomReached(position);

                holder.series.setText(new DecimalFormat("#.###").format(position + 1));
                holder.category_id.setText(categories_manufacturer_price.get(position).getItemNumber());
                holder.category_name.setText(categories_manufacturer_price.get(position).getItemName());
                // The only numeric column in this report is the cost, shown in the workmanship
                // view.
                holder.workmanship.setText(new DecimalFormat("#.###").format(categories_manufacturer_price.get(position).getCost()));
                new RecordBackground().setRecordBackground(position,
                        holder.category_id,
                        holder.category_name,
                        holder.workmanship);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Re-reads the active list size on every call, so items added to that same list are
        // counted once the RecyclerView asks again; a null list for the chosen key throws here.
        switch (report_name) {
            case "general_employee_production_move":
            case "with_category_employee_production_move":
                array_size = employee_production_move.size();
                break;

            case "general_category_production_move":
            case "with_employee_category_production_move":
                array_size = category_production_move.size();
                break;

            case "total_employees_production":
                array_size = total_employee_production.size();
                break;

            case "total_categories_production":
                array_size = total_category_production.size();
                break;

            case "manufacturing_prices":
                array_size = categories_manufacturer_price.size();
                break;
        }
        // Zero rows are possible: an empty list gives 0, and then onBindViewHolder and the
        // bottom-reached callback are never reached.
        return array_size;
    }

    /**
     * Non-static inner class, so its constructor can read the adapter's report_name; each report
     * fills only its own subset of the TextView fields, and the rest stay null.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {
        //For Adapter Initilization
        TextView employee_num, extra, attendance_time, average_cost;
        TextView series, date,category_id,category_name, employee_name,quantity,cost,total;
        TextView category_number, total_workman, average_price, workmanship;

        public Dorrora_Holder(View itemView) {
            super(itemView);


            // Runs for the fallback holder built on the parent as well, so the lookups then search
            // the parent's view tree.
            switch (report_name) {
                case "general_employee_production_move":
                case "with_category_employee_production_move":
                    intiliaze_Employee_Production_Move();
                    break;

                case "general_category_production_move":
                case "with_employee_category_production_move":
                    intialize_Category_Production_Move();
                    break;

                case "total_employees_production":
                    intialize_Total_Employee_Production_Move();
                    break;

                case "total_categories_production":
                    initialize_Total_Category_Production();
                    break;

                case "manufacturing_prices":
                    initialize_Category_Manufacturer_Price();
                    break;
            }
        }


        /**
         * Price rows use four views: series, category id, name and workmanship.
         */
        private void initialize_Category_Manufacturer_Price() {
            series = (TextView) itemView.findViewById(R.id.series);
            category_id = (TextView) itemView.findViewById(R.id.category_id);
            category_name = (TextView) itemView.findViewById(R.id.category_name);
            workmanship = (TextView) itemView.findViewById(R.id.workmanship);
        }

        /**
         * Category totals use total_workman and average_price in place of total and cost.
         */
        private void initialize_Total_Category_Production() {
            series = (TextView) itemView.findViewById(R.id.series);
            category_id = (TextView) itemView.findViewById(R.id.category_id);
            category_name = (TextView) itemView.findViewById(R.id.category_name);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            total_workman = (TextView) itemView.findViewById(R.id.total_workman);
            average_price = (TextView) itemView.findViewById(R.id.average_price);
        }

        /**
         * Employee totals are the only rows that use employee_num, category_number and
         * average_cost.
         */
        private void intialize_Total_Employee_Production_Move() {
            series = (TextView) itemView.findViewById(R.id.series);
            employee_num = (TextView) itemView.findViewById(R.id.employee_num);
            employee_name = (TextView) itemView.findViewById(R.id.employee_name);
            category_number = (TextView) itemView.findViewById(R.id.category_number);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            total = (TextView) itemView.findViewById(R.id.total);
            average_cost = (TextView) itemView.findViewById(R.id.average_cost);
        }

        /**
         * Category-move rows look up employee_name where employee-move rows look up category_name;
         * the other ids are the same.
         */
        private void intialize_Category_Production_Move() {
            series = (TextView) itemView.findViewById(R.id.series);
            date = (TextView) itemView.findViewById(R.id.date);
            category_id = (TextView) itemView.findViewById(R.id.category_id);
            employee_name = (TextView) itemView.findViewById(R.id.employee_name);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            cost = (TextView) itemView.findViewById(R.id.cost);
            total = (TextView) itemView.findViewById(R.id.total);
        }

        /**
         * Employee-move rows: onBindViewHolder writes to each field looked up here, and to no
         * field outside this set.
         */
        private void intiliaze_Employee_Production_Move() {
            series = (TextView) itemView.findViewById(R.id.series);
            date = (TextView) itemView.findViewById(R.id.date);
            category_id = (TextView) itemView.findViewById(R.id.category_id);
            category_name = (TextView) itemView.findViewById(R.id.category_name);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            cost = (TextView) itemView.findViewById(R.id.cost);
            total = (TextView) itemView.findViewById(R.id.total);
        }
    }

}
