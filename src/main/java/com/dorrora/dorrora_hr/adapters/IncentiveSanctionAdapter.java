/*
 * Displays rows of HR report data in a RecyclerView, where one report name string decides almost
 * everything: which of two item layouts is inflated, which table row inside it is made visible,
 * which views the holder looks up, which model fields are written into the cells, and which list
 * is counted. One constructor supplies a list of incentive, instant reward and discount movement
 * models, and the other supplies a list of additional day and hour models. The report name must
 * come from the family that matches the list given, because only that list is set. During binding
 * the adapter numbers rows from one and calls the bottom-reached listener whenever the last item
 * is bound.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;
import com.dorrora.dorrora_hr.models.Incentive_Movement_Instant_Rewards_Discount_Movement_Model;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds the state shared by the three RecyclerView callbacks and by the inner holder, which reads
 * report_name directly; nothing in this class reassigns report_name after construction, so one
 * adapter instance renders a single report type for its whole life.
 */
public class IncentiveSanctionAdapter extends RecyclerView.Adapter<IncentiveSanctionAdapter.Dorrora_Holder> {
    Context context;

    /**
     * Matched against string literals in every switch; a name outside the listed ones leaves cells
     * unbound, and null throws NullPointerException at the first switch, since a Java switch on a
     * String dereferences its argument.
     */
    String report_name;
    /**
     * Last computed item count: seeded by each constructor and refreshed in getItemCount, which
     * returns the seeded value only when report_name matches none of its cases.
     */
    int array_size;
    /**
     * Reassigned from the font asset each time onCreateViewHolder runs.
     */
    Typeface typeface;

    /**
     * Exactly one of these two lists is set, depending on which constructor was used; the other
     * stays null, so every read must go through the report family that owns the list.
     */
    ArrayList<Additional_Days_Hours_Attention_Model> additional_day_hour;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount;
    /**
     * Called with the index of the last item each time that item is bound; no null check guards
     * the call, so a null listener fails on that bind.
     */
    OnBottomReachedListener onBottomReached;

    /**
     * Sets up the adapter for the movement report family; the list reference is stored rather than
     * copied, and its size is read at once, so passing a null list throws here.
     */
    public IncentiveSanctionAdapter(Context context, ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount, String report_name, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.incentive_movement_instant_rewards_discount = incentive_movement_instant_rewards_discount;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;

        array_size = incentive_movement_instant_rewards_discount.size();
    }

    /**
     * Sets up the adapter for the additional days and hours family; the list comes first and the
     * context third, because two constructors taking (Context, ArrayList, String, listener) in the
     * same order would have identical erasures and fail to compile.
     */
    public IncentiveSanctionAdapter(ArrayList<Additional_Days_Hours_Attention_Model> additional_day_hour, String report_name, Context context, OnBottomReachedListener onBottomReached) {
        this.context = context;
        this.additional_day_hour = additional_day_hour;
        this.report_name = report_name;
        this.onBottomReached = onBottomReached;

        // Seeds the count from the list; a null list throws NullPointerException here.
        array_size = additional_day_hour.size();
    }

    /**
     * Inflates one of two row layouts by report family and reveals the single TableRow matching
     * the report. The holder is built only after inflation, because its constructor looks its
     * views up inside the inflated view. viewType is ignored, so every holder of one adapter is
     * shaped alike, and the visibility set here stays with the holder when it is recycled and
     * rebound.
     */
    @Override
    public IncentiveSanctionAdapter.Dorrora_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Loads the font from the app assets on every holder creation; createFromAsset throws if
        // the font file is absent from the assets.
        typeface = Typeface.createFromAsset(parent.getContext().getAssets(), "font/dorrora.ttf");
        // Fallback holder wrapped around the parent itself; every listed case replaces it, so it
        // is returned only when report_name matches none of them.
        IncentiveSanctionAdapter.Dorrora_Holder dorrora_holder = new IncentiveSanctionAdapter.Dorrora_Holder(parent);

        View view;

        // Each case group shares one layout and one visible row; the incentive, instant reward and
        // discount variants differ only in their names.
        switch (report_name) {
            case "general_incentive_movement":
            case "general_instant_reward_movement":
            case "general_discount_movement":
                // attachToRoot false gives the new view the parent's layout params without adding
                // it to the parent, since RecyclerView attaches item views on its own.
                view = LayoutInflater.from(context).inflate(R.layout.incentive_movement_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                // Only the row for this report family is made visible here; the other rows keep
                // whatever visibility the layout assigns them.
                dorrora_holder.general_incentive_movement_row.setVisibility(View.VISIBLE);
                break;

            case "total_item_type_incentive_movement":
            case "total_item_type_instant_reward_movement":
            case "total_item_type_discount_movement":
                view = LayoutInflater.from(context).inflate(R.layout.incentive_movement_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.total_item_type_incentive_movement_row.setVisibility(View.VISIBLE);
                break;

            case "total_with_employee_incentive_movement":
            case "total_with_employee_instant_reward_movement":
            case "total_with_employee_discount_movement":
                view = LayoutInflater.from(context).inflate(R.layout.incentive_movement_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.total_with_employee_incentive_movement_row.setVisibility(View.VISIBLE);
                break;

            // The with_employee and with_item_type reports share one row here; onBindViewHolder
            // splits them into separate cases that fill the same cells the same way.
            case "with_employee_incentive_movement":
            case "with_item_type_incentive_movement":
            case "with_employee_instant_reward_movement":
            case "with_item_type_instant_reward_movement":
            case "with_employee_discount_movement":
            case "with_item_type_discount_movement":
                view = LayoutInflater.from(context).inflate(R.layout.incentive_movement_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.with_employee_item_incentive_movement_row.setVisibility(View.VISIBLE);
                break;

            case "detailed_additional_days_movement":
            case "detailed_additional_hours_movement":
                // The additional day and hour reports use a second layout, whose three rows are
                // looked up by intiliaze_additional_days_hours.
                view = LayoutInflater.from(context).inflate(R.layout.additional_day_hour_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.detailed_row.setVisibility(View.VISIBLE);
                break;

            case "total_additional_days_movement":
            case "total_additional_hours_movement":
                view = LayoutInflater.from(context).inflate(R.layout.additional_day_hour_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.total_row.setVisibility(View.VISIBLE);
                break;

            case "with_employee_additional_days_movement":
            case "with_employee_additional_hours_movement":
                view = LayoutInflater.from(context).inflate(R.layout.additional_day_hour_adapter, parent, false);
                dorrora_holder = new Dorrora_Holder(view);

                dorrora_holder.with_employee_row.setVisibility(View.VISIBLE);
                break;
        }

        return dorrora_holder;
    }

    /**
     * Writes one model's fields into the cells of the row chosen at creation, using the same
     * report_name switch so the bound cells always belong to the visible row. Each case first
     * checks whether position is the last index: for a list of 20 items the listener fires with
     * 19, and fires again each time that item is rebound after scrolling away and back. Numbers
     * pass through DecimalFormat("#.###"), which shows at most three decimals, drops trailing
     * zeros and uses no grouping: 12.5 gives "12.5", 3.14159 gives "3.142", 7.0 gives "7".
     */
    @Override
    public void onBindViewHolder(IncentiveSanctionAdapter.Dorrora_Holder holder, int position) {

        switch (report_name) {
            case "general_incentive_movement":
            case "general_instant_reward_movement":
            case "general_discount_movement":

                // Compares against the current size minus one rather than a stored count, so after
                // the list grows the trigger moves to the new last row.
                if (position == (incentive_movement_instant_rewards_discount.size() - 1))
                    onBottomReached.onBottomReached(position);

                // Series number is the one-based adapter position, not a model field: position 0
                // shows "1", position 41 shows "42".
                holder.general_incentive_movement_series.setText(new DecimalFormat("#.###").format((position + 1)));
                // Keeps only the first ten characters of the model's dt string and then trims
                // spaces inside them; a string shorter than ten characters throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
                holder.general_incentive_movement_date.setText(incentive_movement_instant_rewards_discount.get(position).getDt().substring(0, 10).trim());
                // A new DecimalFormat is created for every formatted cell; it has the same pattern
                // each time, so each numeric cell follows the three-decimal rule described above.
                holder.general_incentive_movement_dealing_num.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getNum()));
                holder.general_incentive_movement_employee_name.setText(incentive_movement_instant_rewards_discount.get(position).getEmployeeName());
                holder.general_incentive_movement_item_name.setText(incentive_movement_instant_rewards_discount.get(position).getDealing());
                holder.general_incentive_movement_amount.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getValue()));
                holder.general_incentive_movement_note.setText(incentive_movement_instant_rewards_discount.get(position).getNote());

                // Each bind creates a new RecordBackground and passes it the position along with
                // the data cells; the series cell is left out, so whatever it applies reaches
                // every cell in the row except the series number.
                new RecordBackground().setRecordBackground(position, holder.general_incentive_movement_date, holder.general_incentive_movement_dealing_num, holder.general_incentive_movement_employee_name, holder.general_incentive_movement_item_name,
                        holder.general_incentive_movement_amount, holder.general_incentive_movement_note);
                break;

            case "total_item_type_incentive_movement":
            case "total_item_type_instant_reward_movement":
            case "total_item_type_discount_movement":

                if (position == (incentive_movement_instant_rewards_discount.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.total_item_type_incentive_movement_series.setText(new DecimalFormat("#.###").format((position + 1)));
                // Total reports read aggregate getters, getName, getCounts and getTotalVal,
                // instead of the per-record date, number and value getters used by the detailed
                // cases.
                holder.total_item_type_incentive_movement_item_name.setText(incentive_movement_instant_rewards_discount.get(position).getName());
                holder.total_item_type_incentive_movement_num.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getCounts()));
                holder.total_item_type_incentive_movement_amount.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getTotalVal()));

                new RecordBackground().setRecordBackground(position, holder.total_item_type_incentive_movement_item_name, holder.total_item_type_incentive_movement_num, holder.total_item_type_incentive_movement_amount);
                break;

            case "total_with_employee_incentive_movement":
            case "total_with_employee_instant_reward_movement":
            case "total_with_employee_discount_movement":
                if (position == (incentive_movement_instant_rewards_discount.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.total_with_employee_incentive_movement_series.setText(new DecimalFormat("#.###").format((position + 1)));
                // Uses the same getters as the item type totals; here getName fills the employee
                // name cell rather than an item name cell.
                holder.total_with_employee_incentive_movement_employee_name.setText(incentive_movement_instant_rewards_discount.get(position).getName());
                holder.total_with_employee_incentive_movement_num.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getCounts()));
                holder.total_with_employee_incentive_movement_amount.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getTotalVal()));

                new RecordBackground().setRecordBackground(position, holder.total_with_employee_incentive_movement_employee_name, holder.total_with_employee_incentive_movement_num, holder.total_with_employee_incentive_movement_amount);
                break;

            case "with_employee_incentive_movement":
            case "with_employee_instant_reward_movement":
            case "with_employee_discount_movement":
                if (position == (incentive_movement_instant_rewards_discount.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.with_employee_item_incentive_movement_series.setText(new DecimalFormat("#.###").format((position + 1)));
                holder.with_employee_item_incentive_movement_date.setText(incentive_movement_instant_rewards_discount.get(position).getDt().substring(0, 10).trim());
                holder.with_employee_item_incentive_movement_dealing_num.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getNum()));
                // The statement cell is filled from getItemType, and this group has no employee
                // name cell.
                holder.with_employee_item_incentive_movement_statement.setText(incentive_movement_instant_rewards_discount.get(position).getItemType());
                holder.with_employee_item_incentive_movement_amount.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getValue()));
                holder.with_employee_item_incentive_movement_note.setText(incentive_movement_instant_rewards_discount.get(position).getNote());

                new RecordBackground().setRecordBackground(position, holder.with_employee_item_incentive_movement_date, holder.with_employee_item_incentive_movement_dealing_num, holder.with_employee_item_incentive_movement_statement,
                        holder.with_employee_item_incentive_movement_amount, holder.with_employee_item_incentive_movement_note);
                break;
            // Identical to the with_employee group above, including the statement cell filled from
            // getItemType; the two groups differ only in their case labels.
            case "with_item_type_incentive_movement":
            case "with_item_type_instant_reward_movement":
            case "with_item_type_discount_movement":
                if (position == (incentive_movement_instant_rewards_discount.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.with_employee_item_incentive_movement_series.setText(new DecimalFormat("#.###").format((position + 1)));
                holder.with_employee_item_incentive_movement_date.setText(incentive_movement_instant_rewards_discount.get(position).getDt().substring(0, 10).trim());
                holder.with_employee_item_incentive_movement_dealing_num.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getNum()));
                holder.with_employee_item_incentive_movement_statement.setText(incentive_movement_instant_rewards_discount.get(position).getItemType());
                holder.with_employee_item_incentive_movement_amount.setText(new DecimalFormat("#.###").format(incentive_movement_instant_rewards_discount.get(position).getValue()));
                holder.with_employee_item_incentive_movement_note.setText(incentive_movement_instant_rewards_discount.get(position).getNote());

                new RecordBackground().setRecordBackground(position, holder.with_employee_item_incentive_movement_date, holder.with_employee_item_incentive_movement_dealing_num, holder.with_employee_item_incentive_movement_statement,
                        holder.with_employee_item_incentive_movement_amount, holder.with_employee_item_incentive_movement_note);
                break;

            case "detailed_additional_days_movement":
            case "detailed_additional_hours_movement":
                // The additional day and hour cases check and read additional_day_hour, the list
                // set by the second constructor; using a movement report name with that
                // constructor would dereference the null list here.
                if (position == (additional_day_hour.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.detailed_series.setText(new DecimalFormat("#.###").format((position + 1)));
                holder.detailed_date.setText(additional_day_hour.get(position).getDt().substring(0, 10).trim());
                holder.detailed_dealing_num.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getNum()));
                holder.detailed_employee_name.setText(additional_day_hour.get(position).getEmployeeName());
                holder.detailed_value.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getValue()));
                // The number cell always shows getHours, for the days reports as well as the hours
                // reports.
                holder.detailed_number.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getHours()));
                holder.detailed_total.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getTotal()));
                holder.detailed_note.setText(additional_day_hour.get(position).getNote());

                new RecordBackground().setRecordBackground(position, holder.detailed_date, holder.detailed_dealing_num, holder.detailed_employee_name
                        , holder.detailed_value, holder.detailed_number, holder.detailed_total, holder.detailed_note);
                break;

            case "total_additional_days_movement":
            case "total_additional_hours_movement":

                if (position == (additional_day_hour.size() - 1))
                    onBottomReached.onBottomReached(position);


                holder.total_series.setText(new DecimalFormat("#.###").format((position + 1)));
                // In total reports the dealing number cell shows the record count from getCounts,
                // not a single record number from getNum.
                holder.total_dealing_num.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getCounts()));
                holder.total_employee_name.setText(additional_day_hour.get(position).getEmployeeName());
                // The employee number is passed through the same DecimalFormat, so it is shown
                // without grouping separators.
                holder.total_employee_num.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getEmployeeNumber()));
                holder.total_number.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getHours()));
                holder.total_value.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getTotalVal()));

                new RecordBackground().setRecordBackground(position, holder.total_dealing_num, holder.total_employee_name, holder.total_employee_num, holder.total_number, holder.total_value);
                break;

            case "with_employee_additional_days_movement":
            case "with_employee_additional_hours_movement":
                if (position == (additional_day_hour.size() - 1))
                    onBottomReached.onBottomReached(position);

                holder.with_employee_series.setText(new DecimalFormat("#.###").format((position + 1)));
                // Same ten-character date cut as the detailed rows, with the same minimum-length
                // requirement.
                holder.with_employee_date.setText(additional_day_hour.get(position).getDt().substring(0, 10).trim());
                holder.with_employee_dealing_num.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getNum()));
                holder.with_employee_value.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getValue()));
                holder.with_employee_number.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getHours()));
                holder.with_employee_total.setText(new DecimalFormat("#.###").format(additional_day_hour.get(position).getTotal()));
                holder.with_employee_note.setText(additional_day_hour.get(position).getNote());

                // This row has no employee name cell, so only the date, number, value, hours,
                // total and note cells are passed on.
                new RecordBackground().setRecordBackground(position, holder.with_employee_date, holder.with_employee_dealing_num, holder.with_employee_value, holder.with_employee_number, holder.with_employee_total, holder.with_employee_note);
                break;
        }

    }

    /**
     * Recounts the list of the current report family on every call, so items added to that same
     * list show up once the adapter is notified. A name in neither group falls through and returns
     * the size that the constructor stored, and a name whose family does not match the constructor
     * used dereferences the null list.
     */
    @Override
    public int getItemCount() {

        switch (report_name) {
            case "general_incentive_movement":
            case "total_item_type_incentive_movement":
            case "total_with_employee_incentive_movement":
            case "with_employee_incentive_movement":
            case "with_item_type_incentive_movement":
            case "general_instant_reward_movement":
            case "total_item_type_instant_reward_movement":
            case "total_with_employee_instant_reward_movement":
            case "with_employee_instant_reward_movement":
            case "with_item_type_instant_reward_movement":
            case "general_discount_movement":
            case "total_item_type_discount_movement":
            case "total_with_employee_discount_movement":
            case "with_employee_discount_movement":
            case "with_item_type_discount_movement":
                // Read from the list itself rather than from a cached value, so removals shrink
                // the count as well.
                array_size = incentive_movement_instant_rewards_discount.size();
                break;

            case "detailed_additional_days_movement":
            case "detailed_additional_hours_movement":
            case "total_additional_days_movement":
            case "total_additional_hours_movement":
            case "with_employee_additional_days_movement":
            case "with_employee_additional_hours_movement":
                array_size = additional_day_hour.size();
                break;
        }

        return array_size;
    }

    /**
     * Non-static inner holder, so its constructor can read the adapter's report_name. It declares
     * fields for every row of both layouts but fills only the group for the current family,
     * leaving the fields of the other family null.
     */
    public class Dorrora_Holder extends RecyclerView.ViewHolder {
        TableRow detailed_row, total_row, with_employee_row;
        TextView detailed_series, detailed_date, detailed_dealing_num, detailed_employee_name, detailed_value, detailed_number, detailed_total, detailed_note;
        TextView total_series, total_dealing_num, total_employee_name, total_employee_num, total_number, total_value;
        TextView with_employee_series, with_employee_date, with_employee_dealing_num, with_employee_value, with_employee_number, with_employee_total, with_employee_note;

        TableRow general_incentive_movement_row;
        TextView general_incentive_movement_series, general_incentive_movement_date, general_incentive_movement_dealing_num, general_incentive_movement_employee_name
                , general_incentive_movement_item_name, general_incentive_movement_amount, general_incentive_movement_note;

        TableRow total_item_type_incentive_movement_row;
        TextView total_item_type_incentive_movement_series, total_item_type_incentive_movement_item_name, total_item_type_incentive_movement_num, total_item_type_incentive_movement_amount;

        TableRow total_with_employee_incentive_movement_row;
        TextView total_with_employee_incentive_movement_series, total_with_employee_incentive_movement_employee_name, total_with_employee_incentive_movement_num, total_with_employee_incentive_movement_amount;

        TableRow with_employee_item_incentive_movement_row;
        TextView with_employee_item_incentive_movement_series, with_employee_item_incentive_movement_date, with_employee_item_incentive_movement_dealing_num, with_employee_item_incentive_movement_statement
                , with_employee_item_incentive_movement_amount, with_employee_item_incentive_movement_note;

        /**
         * The view lookups run after super, which stores itemView, because both helpers search
         * itemView; a report name in neither group leaves every field null.
         */
        public Dorrora_Holder(View itemView) {
            super(itemView);

            switch (report_name) {
                case "general_incentive_movement":
                case "total_item_type_incentive_movement":
                case "total_with_employee_incentive_movement":
                case "with_employee_incentive_movement":
                case "with_item_type_incentive_movement":
                case "general_instant_reward_movement":
                case "total_item_type_instant_reward_movement":
                case "total_with_employee_instant_reward_movement":
                case "with_employee_instant_reward_movement":
                case "with_item_type_instant_reward_movement":
                case "general_discount_movement":
                case "total_item_type_discount_movement":
                case "total_with_employee_discount_movement":
                case "with_employee_discount_movement":
                case "with_item_type_discount_movement":
                    intiliaze_Incentive_Movement();
                    break;

                case "detailed_additional_days_movement":
                case "detailed_additional_hours_movement":
                case "total_additional_days_movement":
                case "total_additional_hours_movement":
                case "with_employee_additional_days_movement":
                case "with_employee_additional_hours_movement":
                    intiliaze_additional_days_hours();
                    break;
            }

        }

        /**
         * Looks up all three rows and their cells at once even though only one row is shown per
         * report; findViewById returns null for an id missing from the inflated layout.
         */
        private void intiliaze_additional_days_hours() {
            detailed_row = itemView.findViewById(R.id.detailed_row);
            total_row = itemView.findViewById(R.id.total_row);
            with_employee_row = itemView.findViewById(R.id.with_employee_row);

            detailed_series = itemView.findViewById(R.id.detailed_series);
            detailed_date = itemView.findViewById(R.id.detailed_date);
            detailed_dealing_num = itemView.findViewById(R.id.detailed_dealing_num);
            detailed_employee_name = itemView.findViewById(R.id.detailed_employee_name);
            detailed_value = itemView.findViewById(R.id.detailed_value);
            detailed_number = itemView.findViewById(R.id.detailed_number);
            detailed_total = itemView.findViewById(R.id.detailed_total);
            detailed_note = itemView.findViewById(R.id.detailed_note);

            total_series = itemView.findViewById(R.id.total_series);
            total_dealing_num = itemView.findViewById(R.id.total_dealing_num);
            total_employee_name = itemView.findViewById(R.id.total_employee_name);
            total_employee_num = itemView.findViewById(R.id.total_employee_num);
            total_number = itemView.findViewById(R.id.total_number);
            total_value = itemView.findViewById(R.id.total_value);

            with_employee_series = itemView.findViewById(R.id.with_employee_series);
            with_employee_date = itemView.findViewById(R.id.with_employee_date);
            with_employee_dealing_num = itemView.findViewById(R.id.with_employee_dealing_num);
            with_employee_value = itemView.findViewById(R.id.with_employee_value);
            with_employee_number = itemView.findViewById(R.id.with_employee_number);
            with_employee_total = itemView.findViewById(R.id.with_employee_total);
            with_employee_note = itemView.findViewById(R.id.with_employee_note);
        }

        /**
         * Looks up the four rows of the movement layout and their cells; the bind step later
         * writes only to the row that matches report_name.
         */
        private void intiliaze_Incentive_Movement() {
            general_incentive_movement_row = itemView.findViewById(R.id.general_incentive_movement_row);
            general_incentive_movement_series = itemView.findViewById(R.id.general_incentive_movement_series);
            general_incentive_movement_date = itemView.findViewById(R.id.general_incentive_movement_date);
            general_incentive_movement_dealing_num = itemView.findViewById(R.id.general_incentive_movement_dealing_num);
            general_incentive_movement_employee_name = itemView.findViewById(R.id.general_incentive_movement_employee_name);
            general_incentive_movement_item_name = itemView.findViewById(R.id.general_incentive_movement_item_name);
            general_incentive_movement_amount = itemView.findViewById(R.id.general_incentive_movement_amount);
            general_incentive_movement_note = itemView.findViewById(R.id.general_incentive_movement_note);

            total_item_type_incentive_movement_row = itemView.findViewById(R.id.total_item_type_incentive_movement_row);
            total_item_type_incentive_movement_series = itemView.findViewById(R.id.total_item_type_incentive_movement_series);
            total_item_type_incentive_movement_item_name = itemView.findViewById(R.id.total_item_type_incentive_movement_item_name);
            total_item_type_incentive_movement_num = itemView.findViewById(R.id.total_item_type_incentive_movement_num);
            total_item_type_incentive_movement_amount = itemView.findViewById(R.id.total_item_type_incentive_movement_amount);

            total_with_employee_incentive_movement_row = itemView.findViewById(R.id.total_with_employee_incentive_movement_row);
            total_with_employee_incentive_movement_series = itemView.findViewById(R.id.total_with_employee_incentive_movement_series);
            total_with_employee_incentive_movement_employee_name = itemView.findViewById(R.id.total_with_employee_incentive_movement_employee_name);
            total_with_employee_incentive_movement_num = itemView.findViewById(R.id.total_with_employee_incentive_movement_num);
            total_with_employee_incentive_movement_amount = itemView.findViewById(R.id.total_with_employee_incentive_movement_amount);

            // This row serves both the with_employee and the with_item_type report groups.
            with_employee_item_incentive_movement_row = itemView.findViewById(R.id.with_employee_item_incentive_movement_row);
            with_employee_item_incentive_movement_series = itemView.findViewById(R.id.with_employee_item_incentive_movement_series);
            with_employee_item_incentive_movement_date = itemView.findViewById(R.id.with_employee_item_incentive_movement_date);
            with_employee_item_incentive_movement_dealing_num = itemView.findViewById(R.id.with_employee_item_incentive_movement_dealing_num);
            with_employee_item_incentive_movement_statement = itemView.findViewById(R.id.with_employee_item_incentive_movement_statement);
            with_employee_item_incentive_movement_amount = itemView.findViewById(R.id.with_employee_item_incentive_movement_amount);
            with_employee_item_incentive_movement_note = itemView.findViewById(R.id.with_employee_item_incentive_movement_note);
        }
    }
}
