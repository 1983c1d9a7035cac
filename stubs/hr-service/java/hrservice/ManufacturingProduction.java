// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Manufacturing and production: the categories workers produce, their piece rates, and the production moves
 * (employee, category, day, quantity) valued at quantity x the employee's rate for the category. */
class ManufacturingProduction {

    /** A production category (a product); code is what the user types. */
    static class Category extends DataSet.Named {
        String code;
    }

    /** What an employee is paid per unit of a category. */
    static class PieceRate extends DataSet.Named {
        int employee, category;
        double rate;
    }

    /** The quantity of a category an employee produced on a day. */
    static class Move extends DataSet.Named {
        int employee, category;
        String date;
        double qty;
    }

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("getCategriesData", ManufacturingProduction::categories);
        endpoints.put("EmployeeProductionMove", ManufacturingProduction::employeeMove);
        endpoints.put("CategoryProductionMove", ManufacturingProduction::categoryMove);
        endpoints.put("TotalEmployeesProduction", ManufacturingProduction::totalEmployees);
        endpoints.put("TotalCategoriesProduction", ManufacturingProduction::totalCategories);
        endpoints.put("CategoriesManufacturerPrices", ManufacturingProduction::prices);
    }

    static Map<String, Object> categories(Request request) {
        List<Object> rows = new ArrayList<>();
        for (Category category : categoryList(request.data)) {
            rows.add(row("category_name", request.name(category), "category_code", category.code, "category_id", category.id));
        }
        return answer("category_data", rows);
    }

    /** The employee's moves in the period, by day; with_category_…: of the chosen category only. */
    static Map<String, Object> employeeMove(Request request) {
        boolean withCategory = "with_category_employee_production_move".equals(request.text("report_name"));
        List<Object> rows = new ArrayList<>();
        for (Move move : moves(request)) {
            if (move.employee == request.number("employee_code")
                    && (!withCategory || move.category == request.number("category_id"))) {
                rows.add(moveRow(request, move));
            }
        }
        return answer("employee_production_move", request.page(rows), "category_production_move");
    }

    /** The category's moves by the branch's employees in the period, by day; with_employee_…: of the chosen
     * employee only. */
    static Map<String, Object> categoryMove(Request request) {
        boolean withEmployee = "with_employee_category_production_move".equals(request.text("report_name"));
        List<Object> rows = new ArrayList<>();
        for (Move move : moves(request)) {
            if (move.category == request.number("category_id")
                    && (!withEmployee || move.employee == request.number("employee_code"))) {
                rows.add(moveRow(request, move));
            }
        }
        return answer("category_production_move", request.page(rows), "employee_production_move");
    }

    /** Per employee of the branch who produced in the period: the categories produced, Σ qty, Σ value and the
     * average rate; by employee code. */
    static Map<String, Object> totalEmployees(Request request) {
        Map<Integer, List<Move>> byEmployee = new LinkedHashMap<>();
        for (DataSet.Employee employee : request.data.employees()) {
            byEmployee.put(employee.id, new ArrayList<>());
        }
        for (Move move : moves(request)) {
            byEmployee.get(move.employee).add(move);
        }
        List<Object> rows = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            List<Move> moves = byEmployee.get(employee.id);
            if (!moves.isEmpty()) {
                double[] sums = sums(request.data, moves);
                rows.add(row("id", employee.id, "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                        "counts", moves.stream().mapToInt(move -> move.category).distinct().count(),
                        "qty", sums[0], "total", sums[1], "cost", round(sums[1] / sums[0])));
            }
        }
        return answer("total_employees_production", request.page(rows), "total_categories_production");
    }

    /** Per category produced in the branch in the period: Σ qty, Σ value, the average rate and the number of
     * employees; by category code. */
    static Map<String, Object> totalCategories(Request request) {
        List<Object> rows = new ArrayList<>();
        List<Move> all = moves(request);
        for (Category category : categoryList(request.data)) {
            List<Move> moves = new ArrayList<>();
            for (Move move : all) {
                if (move.category == category.id) {
                    moves.add(move);
                }
            }
            if (!moves.isEmpty()) {
                double[] sums = sums(request.data, moves);
                rows.add(row("id", category.id, "ItemNumber", category.code, "ItemName", request.name(category),
                        "counts", moves.stream().mapToInt(move -> move.employee).distinct().count(),
                        "qty", sums[0], "total", sums[1], "cost", round(sums[1] / sums[0])));
            }
        }
        return answer("total_categories_production", request.page(rows), "total_employees_production");
    }

    /** The piece rates of an employee of the branch, by category code. No period. */
    static Map<String, Object> prices(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("employee_code"));
        List<Object> rows = new ArrayList<>();
        if (employee != null && employee.branch == request.integer("branch_id")) {
            for (Category category : categoryList(request.data)) {
                for (PieceRate rate : request.data.list("piece_rates", PieceRate.class)) {
                    if (rate.employee == employee.id && rate.category == category.id) {
                        rows.add(row("id", rate.id, "workid", employee.id, "kindid", category.id,
                                "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                                "ItemNumber", category.code, "ItemName", request.name(category), "cost", rate.rate));
                    }
                }
            }
        }
        return answer("categories_manufacturer_prices", request.page(rows));
    }

    /** The moves of the branch's employees in from..to, by day then employee code. */
    static List<Move> moves(Request request) {
        Map<Integer, DataSet.Employee> employees = new HashMap<>();
        for (DataSet.Employee employee : request.data.employees()) {
            employees.put(employee.id, employee);
        }
        List<Move> moves = new ArrayList<>();
        for (Move move : request.data.list("production", Move.class)) {
            if (employees.get(move.employee).branch == request.integer("branch_id") && request.inPeriod(move.date)) {
                moves.add(move);
            }
        }
        moves.sort(Comparator.comparing((Move move) -> move.date).thenComparing(move -> employees.get(move.employee).num));
        return moves;
    }

    static Map<String, Object> moveRow(Request request, Move move) {
        DataSet.Employee employee = request.data.employee(move.employee);
        Category category = category(request.data, move.category);
        double rate = rate(request.data, move.employee, move.category);
        return row("Dt", stamp(move.date), "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                "ItemNumber", category.code, "ItemName", request.name(category),
                "qty", move.qty, "cost", rate, "total", round(move.qty * rate));
    }

    /** Σ qty and Σ value (qty x rate) of moves. */
    static double[] sums(DataSet data, List<Move> moves) {
        double qty = 0, total = 0;
        for (Move move : moves) {
            qty += move.qty;
            total += move.qty * rate(data, move.employee, move.category);
        }
        return new double[]{qty, round(total)};
    }

    static double rate(DataSet data, int employee, int category) {
        for (PieceRate rate : data.list("piece_rates", PieceRate.class)) {
            if (rate.employee == employee && rate.category == category) {
                return rate.rate;
            }
        }
        return 0;
    }

    static List<Category> categoryList(DataSet data) {
        List<Category> categories = data.list("categories", Category.class);
        categories.sort(Comparator.comparing(category -> category.code));
        return categories;
    }

    static Category category(DataSet data, int id) {
        for (Category category : categoryList(data)) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
