// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Sign-in and the lookups the report dialogs make: dates, branches, employees of a branch, item types. */
class SignIn {

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("Verify", SignIn::verify);
        endpoints.put("getCompanyAllDate", SignIn::allDate);
        endpoints.put("getBranchData", SignIn::branches);
        endpoints.put("getEmployeeData", SignIn::employees);
        endpoints.put("getItemType", SignIn::itemTypes);
    }

    /** Whether the password sent is the user's; [] for an unknown user. The password itself is never answered. */
    static Map<String, Object> verify(Request request) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.User user : request.data.list("users", DataSet.User.class)) {
            if (user.name.equals(request.text("user_name"))) {
                rows.add(row("verified", user.password.equals(request.text("password"))));
            }
        }
        return answer("Verification", rows);
    }

    static Map<String, Object> allDate(Request request) {
        return answer("All_date", List.of(row("min_dt", stamp(request.data.spanFrom().toString()),
                "max_dt", stamp(request.data.spanTo().toString()))));
    }

    /** No lang is sent: names in the default language. */
    static Map<String, Object> branches(Request request) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.Named branch : request.data.list("branches", DataSet.Named.class)) {
            rows.add(row("id", branch.id, "name", request.name(branch)));
        }
        return answer("branch_data", rows);
    }

    static Map<String, Object> employees(Request request) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            if (employee.branch == request.integer("branchid")) {
                rows.add(employeeRow(request, employee));
            }
        }
        return answer("employee_data", rows);
    }

    /** The item types of the kind the dialog asks for: def (incentives and rewards), discount_movement,
     * vacation_movement, ... */
    static Map<String, Object> itemTypes(Request request) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.ItemType type : request.data.list("item_types", DataSet.ItemType.class)) {
            if (type.kind.equals(request.text("report_name"))) {
                rows.add(row("id", type.id, "num", type.num, "item_type_name", request.name(type)));
            }
        }
        return answer("item_type", rows);
    }

    /** An Employee_Data_Model row: the app shows ArName whatever the language, so it holds the asked one. */
    static Map<String, Object> employeeRow(Request request, DataSet.Employee employee) {
        return row("ArName", request.name(employee), "EnName", employee.en, "id", employee.id, "num", employee.num);
    }
}
