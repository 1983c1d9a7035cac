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
