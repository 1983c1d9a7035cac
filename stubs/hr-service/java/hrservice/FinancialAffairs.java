// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Financial affairs: the employees' advances, repaid in monthly installments deducted from the salary, and the
 * custody (covenant) they hold. */
class FinancialAffairs {

    /** An advance of an item type (kind employee_advances_movements) granted on date, with its running number num
     * and what it was for (ar/en), repaid in installments: the first at the end of the month after date. */
    static class Advance extends DataSet.Named {
        int num, employee, item, installments;
        String date;
        double value;
    }

    /** What was paid on date of an installment (1 ..) of an advance. */
    static class Payment {
        int advance, installment;
        String date;
        double value;
    }

    /** An installment of an advance, due on the last day of its month, with what has been paid of it. */
    static class Installment {
        Advance advance;
        LocalDate due;
        double value, paid;
        String paidOn;
    }

    /** A custody transaction of a kind, with its running number num and the custody it concerns (ar/en). */
    static class Custody extends DataSet.Named {
        int num, employee, kind;
        String date;
        double value;
    }

    /** A kind of custody transaction: handing custody over is a debit, returning or settling it a credit. */
    static class CustodyKind extends DataSet.Named {
        boolean debit;
    }

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("getEmployeeAdvancesBalanceInstallmentsCovenant", FinancialAffairs::balances);
        endpoints.put("getEmployeeAdvanceMovement", FinancialAffairs::advancesMovement);
        endpoints.put("getEmployeeRemainingInstallments", FinancialAffairs::remainingInstallments);
        endpoints.put("getEmployeeDataCovenant", FinancialAffairs::covenantEmployees);
        endpoints.put("getEmployeeCovenantMove", FinancialAffairs::covenantMove);
        // getPreviousEmployeeBalance is registered by EmployeeMovement, which hands employee_covenant_movement here
    }

    /** One row per employee of the branch with a balance: of all advances (employee_advances_balance), of the
     * advances in more than one installment (advances_balances_installments), of custody (employee_covenant_balance). */
    static Map<String, Object> balances(Request request) {
        DataSet data = request.data;
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DataSet.Employee employee : data.employees()) {
            if (employee.branch != request.integer("branch_id")) {
                continue;
            }
            double value = 0, paid = 0, debit = 0, credit = 0;
            LocalDate last = null;
            if (report.equals("employee_covenant_balance")) {
                for (Custody custody : custody(data, employee)) {
                    if (kind(data, custody).debit) {
                        debit += custody.value;
                    } else {
                        credit += custody.value;
                    }
                }
            } else {
                for (Installment installment : installments(data, employee)) {
                    if (report.equals("employee_advances_balance") || installment.advance.installments > 1) {
                        value += installment.value;
                        paid += installment.paid;
                        last = last == null || installment.due.isAfter(last) ? installment.due : last;
                    }
                }
            }
            Map<String, Object> row = row("id", employee.id, "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                    "JobName", request.name(data.named("jobs", employee.job)));
            if (report.equals("employee_advances_balance") && round(value - paid) > 0) {
                row.put("Value", round(value - paid));
            } else if (report.equals("advances_balances_installments") && round(value - paid) > 0) {
                row.putAll(row("Value", round(value), "Paid", round(paid), "Remain", round(value - paid), "MaxDt", stamp(last.toString())));
            } else if (report.equals("employee_covenant_balance") && round(debit - credit) != 0) {
                row.putAll(row("Debit", round(debit), "Credit", round(credit)));
            } else {
                continue;
            }
            rows.add(row);
        }
        return answer("employee_advances_balance_installments_covenant", request.page(rows));
    }

    /** The advances granted in the period to employees of the branch: each one (general, with one employee, with
     * one item type) or their count and total per item type or per employee. */
    static Map<String, Object> advancesMovement(Request request) {
        DataSet data = request.data;
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Integer, Map<String, Object>> totals = new LinkedHashMap<>();
        for (Advance advance : advances(data)) {
            DataSet.Employee employee = data.employee(advance.employee);
            if (employee.branch != request.integer("branch_id") || !request.inPeriod(advance.date)
                    || report.equals("employee_advances_move_with_employee") && advance.employee != request.number("employee_code")
                    || report.equals("employee_advances_move_with_item_type") && advance.item != request.number("item_id")) {
                continue;
            }
            DataSet.Named type = data.named("item_types", advance.item);
            switch (report) {
                case "employee_advances_move_general":
                case "employee_advances_move_with_employee":
                case "employee_advances_move_with_item_type":
                    rows.add(row("id", advance.id, "num", advance.num, "dt", stamp(advance.date), "EmployeeNum", employee.num,
                            "EmployeeName", request.name(employee), "ItemType", request.name(type), "dealing", request.name(type),
                            "value", advance.value, "note", request.name(advance)));
                    break;
                case "employee_advances_move_total_item_type":
                    total(totals, type.id, request.name(type), advance.value).put("id", type.id);
                    break;
                case "employee_advances_move_total_employees":
                    total(totals, employee.num, request.name(employee), advance.value).put("EmployeeNum", employee.num);
                    break;
            }
        }
        if (!totals.isEmpty()) {
            totals.keySet().stream().sorted().forEach(key -> rows.add(totals.get(key)));
        }
        return answer("employee_advances_movement", request.page(rows));
    }

    private static Map<String, Object> total(Map<Integer, Map<String, Object>> totals, int key, String name, double value) {
        Map<String, Object> total = totals.computeIfAbsent(key, k -> row("Name", name, "Counts", 0, "TotalVal", 0.0));
        total.put("Counts", (int) total.get("Counts") + 1);
        total.put("TotalVal", round((double) total.get("TotalVal") + value));
        return total;
    }

    /** The installments of the employee's advances not yet paid in full, by advance and due date. */
    static Map<String, Object> remainingInstallments(Request request) {
        DataSet data = request.data;
        DataSet.Employee employee = data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee != null) {
            for (Installment installment : installments(data, employee)) {
                if (round(installment.value - installment.paid) <= 0) {
                    continue;
                }
                Advance advance = installment.advance;
                rows.add(row("EmployeeNum", employee.num, "EmployeeName", request.name(employee), "Ship", request.name(advance),
                        "DealingDate", stamp(advance.date), "num", advance.num, "dt", stamp(installment.due.toString()),
                        "value", round(installment.value), "Paid", round(installment.paid),
                        "PaidDt", installment.paidOn == null ? null : stamp(installment.paidOn),
                        "Remain", round(installment.value - installment.paid),
                        "note", request.name(data.named("item_types", advance.item))));
            }
        }
        return answer("employee_remain_installments", request.page(rows));
    }

    /** The employees of the branch who have custody transactions. */
    static Map<String, Object> covenantEmployees(Request request) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            if (employee.branch == request.integer("branchid") && !custody(request.data, employee).isEmpty()) {
                rows.add(SignIn.employeeRow(request, employee));
            }
        }
        return answer("employee_data", rows);
    }

    /** The employee's custody transactions in the period, in order. */
    static Map<String, Object> covenantMove(Request request) {
        DataSet data = request.data;
        DataSet.Employee employee = data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee != null) {
            for (Custody custody : custody(data, employee)) {
                if (!request.inPeriod(custody.date)) {
                    continue;
                }
                CustodyKind kind = kind(data, custody);
                rows.add(row("EmployeeNumber", employee.num, "EmployeeName", request.name(employee), "num", custody.num,
                        "dt", stamp(custody.date), "TransactionName", request.name(kind), "dealing", request.name(kind),
                        "note", request.name(custody), "debit", kind.debit ? custody.value : 0, "credit", kind.debit ? 0 : custody.value));
            }
        }
        return answer("employee_covenant_movement", request.page(rows));
    }

    /** getPreviousEmployeeBalance for employee_covenant_movement: Σ(debit − credit) of the employee's custody
     * transactions before from. */
    static Map<String, Object> previousCovenantBalance(Request request) {
        DataSet data = request.data;
        DataSet.Employee employee = data.employee(request.number("code"));
        double balance = 0;
        if (employee != null) {
            for (Custody custody : custody(data, employee)) {
                if (LocalDate.parse(custody.date).isBefore(request.date("from"))) {
                    balance += kind(data, custody).debit ? custody.value : -custody.value;
                }
            }
        }
        return answer("previous_employee_balance", List.of(row("previous_balance", round(balance))));
    }

    /** The company's advances by date and number. */
    static List<Advance> advances(DataSet data) {
        List<Advance> advances = data.list("advances", Advance.class);
        advances.sort(Comparator.comparing((Advance advance) -> advance.date).thenComparingInt(advance -> advance.num));
        return advances;
    }

    /** The installments of the employee's advances, by advance and due date, with the payments made on each. */
    static List<Installment> installments(DataSet data, DataSet.Employee employee) {
        List<Payment> payments = data.list("advance_payments", Payment.class);
        List<Installment> installments = new ArrayList<>();
        for (Advance advance : advances(data)) {
            if (advance.employee != employee.id) {
                continue;
            }
            YearMonth month = YearMonth.from(LocalDate.parse(advance.date));
            for (int number = 1; number <= advance.installments; number++) {
                Installment installment = new Installment();
                installment.advance = advance;
                installment.due = month.plusMonths(number).atEndOfMonth();
                installment.value = round(advance.value / advance.installments);
                if (number == advance.installments) {
                    installment.value = round(advance.value - installment.value * (advance.installments - 1));
                }
                for (Payment payment : payments) {
                    if (payment.advance == advance.id && payment.installment == number) {
                        installment.paid += payment.value;
                        if (installment.paidOn == null || payment.date.compareTo(installment.paidOn) > 0) {
                            installment.paidOn = payment.date;
                        }
                    }
                }
                installments.add(installment);
            }
        }
        return installments;
    }

    /** The employee's custody transactions by date and number. */
    static List<Custody> custody(DataSet data, DataSet.Employee employee) {
        List<Custody> custody = new ArrayList<>();
        for (Custody each : data.list("custody", Custody.class)) {
            if (each.employee == employee.id) {
                custody.add(each);
            }
        }
        custody.sort(Comparator.comparing((Custody each) -> each.date).thenComparingInt(each -> each.num));
        return custody;
    }

    static CustodyKind kind(DataSet data, Custody custody) {
        for (CustodyKind kind : data.list("custody_kinds", CustodyKind.class)) {
            if (kind.id == custody.kind) {
                return kind;
            }
        }
        throw new IllegalStateException("no custody kind " + custody.kind);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
