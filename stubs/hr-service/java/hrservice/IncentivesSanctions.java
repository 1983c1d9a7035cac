// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Incentives and sanctions: the incentive, instant reward and discount transactions of a branch's employees,
 * and their extra days and overtime hours, listed or totalled per item type or per employee. */
class IncentivesSanctions {
    static final String[] MOVEMENT_KEYS = {"incentive_movement", "instant_rewards", "discount_movement"};
    static final String[] EXTRA_KEYS = {"additional_days_movement", "additional_hours_movement"};

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("IncentiveMovement", request -> movement(request, "incentive", "incentive_movement"));
        endpoints.put("InstantRewards", request -> movement(request, "instant", "instant_rewards"));
        endpoints.put("DiscountMovements", request -> movement(request, "discount", "discount_movement"));
        endpoints.put("AdditionalDayMovement", request -> extraWork(request, "extra_days", "additional_days_movement"));
        endpoints.put("AdditionalHoursMovement", request -> extraWork(request, "extra_hours", "additional_hours_movement"));
    }

    /** The transactions of a kind in the branch and period, by date: all of them (general_), one employee's
     * (with_employee_), one item type's (with_item_type_; the statement column then names the employee), or
     * their totals per item type (total_item_type_) or per employee (total_with_employee_). */
    static Map<String, Object> movement(Request request, String kind, String key) {
        DataSet data = request.data;
        String report = String.valueOf(request.text("report_name"));
        List<DataSet.Transaction> transactions = new ArrayList<>();
        for (DataSet.Transaction transaction : data.list("transactions", DataSet.Transaction.class)) {
            DataSet.Employee employee = data.employee(transaction.employee);
            if (transaction.kind.equals(kind) && employee.branch == request.integer("branch_id") && request.inPeriod(transaction.date)
                    && (!report.startsWith("with_employee_") || transaction.employee == request.number("employee_id"))
                    && (!report.startsWith("with_item_type_") || transaction.item == request.number("item_id"))) {
                transactions.add(transaction);
            }
        }
        transactions.sort(Comparator.comparing((DataSet.Transaction transaction) -> transaction.date).thenComparingInt(transaction -> transaction.num));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (report.startsWith("total_")) {
            boolean perItem = report.startsWith("total_item_type_");
            Map<Integer, Map<String, Object>> totals = new TreeMap<>();
            for (DataSet.Transaction transaction : transactions) {
                int group = perItem ? transaction.item : transaction.employee;
                Map<String, Object> total = totals.get(group);
                if (total == null) {
                    DataSet.Employee employee = data.employee(transaction.employee);
                    total = perItem ? row("Name", request.name(data.named("item_types", group)), "Counts", 0.0, "TotalVal", 0.0)
                            : row("Name", request.name(employee), "EmployeeName", request.name(employee), "EmployeeNum", employee.num,
                            "Counts", 0.0, "TotalVal", 0.0);
                    totals.put(group, total);
                }
                total.put("Counts", (double) total.get("Counts") + 1);
                total.put("TotalVal", Math.round(((double) total.get("TotalVal") + transaction.value) * 100) / 100.0);
            }
            rows.addAll(totals.values());
        } else if (report.startsWith("general_") || report.startsWith("with_employee_") || report.startsWith("with_item_type_")) {
            for (DataSet.Transaction transaction : transactions) {
                DataSet.Employee employee = data.employee(transaction.employee);
                String item = request.name(data.named("item_types", transaction.item));
                rows.add(row("dt", stamp(transaction.date), "num", transaction.num, "EmployeeName", request.name(employee),
                        "EmployeeNum", employee.num, "dealing", item,
                        "ItemType", report.startsWith("with_item_type_") ? request.name(employee) : item,
                        "value", transaction.value, "note", request.name(transaction)));
            }
        }
        return answer(key, request.page(rows), MOVEMENT_KEYS);
    }

    /** The extra days (extra_days) or overtime hours (extra_hours) in the branch and period, by date: each with its
     * count in hours, its rate in value and their product in total (detailed_), one employee's (with_employee_),
     * or per employee their number, the count's sum and the total's sum (total_). */
    static Map<String, Object> extraWork(Request request, String records, String key) {
        DataSet data = request.data;
        String report = String.valueOf(request.text("report_name"));
        List<DataSet.ExtraWork> works = new ArrayList<>();
        for (DataSet.ExtraWork work : data.list(records, DataSet.ExtraWork.class)) {
            if (data.employee(work.employee).branch == request.integer("branch_id") && request.inPeriod(work.date)
                    && (!report.startsWith("with_employee_") || work.employee == request.number("employee_id"))) {
                works.add(work);
            }
        }
        works.sort(Comparator.comparing((DataSet.ExtraWork work) -> work.date).thenComparingInt(work -> work.num));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (report.startsWith("total_")) {
            Map<Integer, Map<String, Object>> totals = new TreeMap<>();
            for (DataSet.ExtraWork work : works) {
                DataSet.Employee employee = data.employee(work.employee);
                Map<String, Object> total = totals.get(employee.num);
                if (total == null) {
                    total = row("EmployeeName", request.name(employee), "EmployeeNumber", employee.num, "Counts", 0, "hours", 0.0, "TotalVal", 0.0);
                    totals.put(employee.num, total);
                }
                total.put("Counts", (int) total.get("Counts") + 1);
                total.put("hours", (double) total.get("hours") + count(records, work));
                total.put("TotalVal", Math.round(((double) total.get("TotalVal") + count(records, work) * work.rate) * 100) / 100.0);
            }
            rows.addAll(totals.values());
        } else if (report.startsWith("detailed_") || report.startsWith("with_employee_")) {
            for (DataSet.ExtraWork work : works) {
                DataSet.Employee employee = data.employee(work.employee);
                rows.add(row("dt", stamp(work.date), "num", work.num, "EmployeeName", request.name(employee), "EmployeeNumber", employee.num,
                        "WrittenBy", work.by, "value", work.rate, "hours", count(records, work),
                        "total", Math.round(count(records, work) * work.rate * 100) / 100.0, "note", request.name(work)));
            }
        }
        return answer(key, request.page(rows), EXTRA_KEYS);
    }

    /** Days for extra days, hours for overtime. */
    static double count(String records, DataSet.ExtraWork work) {
        return records.equals("extra_days") ? work.days : work.hours;
    }
}
