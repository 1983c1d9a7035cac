// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A company's records, as one JSON file holds them: a list of records under each key. */
public class DataSet {
    private static final Gson GSON = new Gson();

    /** A record with an id and a name in both languages. */
    public static class Named {
        int id;
        String ar, en;
    }

    public static class Employee extends Named {
        int num, branch, department, slice, job, shift, working_period, nationality, sex, qualification, contract,
                nature, insurance, children, students, dependents;
        String born, hired;
        double rent, salary, rate;
        boolean attendance;
        Status status;
    }

    /** Salary stopped (Work_SalaryStop), retired (Work_Leave) or dismissed (Work_Refusal) on a date. */
    public static class Status extends Named {
        String kind, date;
    }

    public static class User {
        String name, password;
    }

    /** A work shift, with the times of arrival and departure (HH:mm). */
    public static class Shift extends Named {
        String start, end;
    }

    /** An official holiday. */
    public static class Holiday extends Named {
        String date;
    }

    /** An attendance event of an employee on a working day: absence, delay (arrived at in), permission (left at
     * out), vacation or casual; value is what it deducts, by who wrote it, ar/en its note. */
    public static class Event extends Named {
        int employee;
        String date, kind, in, out, by;
        double value;
    }

    /** A field trip (traffic line) of an employee from date, for days, with its type, place (ar/en), customers
     * visited and cost. */
    public static class Trip extends Named {
        int employee, days, customers;
        String date, type_ar, type_en, by;
        double cost;
    }

    /** An item type (num is its code) of a kind: the report_name the app asks getItemType for. */
    public static class ItemType extends Named {
        int num;
        String kind;
    }

    /** An incentive, instant reward or discount (kind) of an item type, with its running number num and note. */
    public static class Transaction extends Named {
        int num, employee, item;
        String date, kind, by;
        double value;
    }

    /** Extra work: overtime hours or days worked off, each paid at rate. */
    public static class ExtraWork extends Named {
        int num, employee;
        String date, by;
        double hours, days, rate;
    }

    /** A salary item of a group: a share of the employee's salary, or the month's total of a kind of records
     * (incentive, instant, discount, extra_hours, attendance); add tells an earning from a deduction. */
    public static class SalaryItem extends Named {
        int group;
        boolean add;
        double share;
        String from;
    }

    private final JsonObject json;

    private DataSet(JsonObject json) {
        this.json = json;
    }

    static DataSet load(File file) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new DataSet(GSON.fromJson(reader, JsonObject.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The records under key, [] when the data set has none. */
    <T> List<T> list(String key, Class<T> type) {
        JsonElement records = json.get(key);
        if (records == null) {
            return new ArrayList<>();
        }
        return GSON.fromJson(records, TypeToken.getParameterized(List.class, type).getType());
    }

    /** The record under key (an object, such as vacation_entitlement), or null. */
    <T> T record(String key, Class<T> type) {
        return GSON.fromJson(json.get(key), type);
    }

    /** The first and last day the company's records span. */
    LocalDate spanFrom() {
        return LocalDate.parse(json.getAsJsonObject("span").get("from").getAsString());
    }

    LocalDate spanTo() {
        return LocalDate.parse(json.getAsJsonObject("span").get("to").getAsString());
    }

    List<Employee> employees() {
        return list("employees", Employee.class);
    }

    /** The first day the employee's records count: the span's first or the hiring day. */
    LocalDate firstDay(Employee employee) {
        LocalDate hired = LocalDate.parse(employee.hired);
        return hired.isAfter(spanFrom()) ? hired : spanFrom();
    }

    /** The last day the employee's records count: the span's last or the day before the status date. */
    LocalDate lastDay(Employee employee) {
        if (employee.status != null && LocalDate.parse(employee.status.date).isBefore(spanTo())) {
            return LocalDate.parse(employee.status.date).minusDays(1);
        }
        return spanTo();
    }

    /** The employee's work shift. */
    Shift shift(Employee employee) {
        for (Shift shift : list("shifts", Shift.class)) {
            if (shift.id == employee.shift) {
                return shift;
            }
        }
        return null;
    }

    /** Whether a day (yyyy-MM-dd...) falls in the span. */
    boolean inSpan(String date) {
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        return !day.isBefore(spanFrom()) && !day.isAfter(spanTo());
    }

    /** The employee whose internal id the app sends (as a double), or null. */
    Employee employee(double id) {
        for (Employee employee : employees()) {
            if (employee.id == id) {
                return employee;
            }
        }
        return null;
    }

    /** A record of a lookup list (branches, departments, jobs, ...) by id, or null. */
    Named named(String key, int id) {
        for (Named named : list(key, Named.class)) {
            if (named.id == id) {
                return named;
            }
        }
        return null;
    }
}
