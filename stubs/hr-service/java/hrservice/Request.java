// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call: its query parameters, read as leniently as the app sends them, and the data set it asks about. */
public class Request {
    static final int PAGE_ROWS = 15;

    private final Map<String, String> query;
    final DataSet data;

    Request(Map<String, String> query, DataSet data) {
        this.query = query;
        this.data = data;
    }

    String text(String name) {
        return query.get(name);
    }

    /** Retrofit sends a double as 15.0 or 1.2345678E7. */
    double number(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    int integer(String name) {
        return (int) number(name);
    }

    /** yyyy-M-d with or without zero padding; anything after the day is ignored. */
    LocalDate date(String name) {
        String[] parts = query.get(name).trim().split("[-T ]");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** Both bounds are inclusive days. */
    boolean inPeriod(String date) {
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        return !day.isBefore(date("from")) && !day.isAfter(date("to"));
    }

    /** lang is the name column the app asks for: ArName (the default) or EnName. */
    boolean english() {
        String lang = query.get("lang");
        return lang != null && lang.toLowerCase().startsWith("en");
    }

    String name(DataSet.Named named) {
        return named == null ? "" : english() ? named.en : named.ar;
    }

    /** Page n holds rows (n-1)*15 .. n*15-1; page 0 or less holds them all. */
    <T> List<T> page(List<T> rows) {
        int page = integer("page");
        if (page <= 0) {
            return rows;
        }
        int from = Math.min((page - 1) * PAGE_ROWS, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + PAGE_ROWS, rows.size())));
    }

    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** The answer's arrays: rows under key, and [] under each of the wrapper's other keys. */
    static Map<String, Object> answer(String key, List<?> rows, String... otherKeys) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String other : Arrays.asList(otherKeys)) {
            answer.put(other, new ArrayList<>());
        }
        answer.put(key, rows);
        return answer;
    }

    /** A day as the service sends dates: yyyy-MM-ddTHH:mm:ss. */
    static String stamp(String day) {
        return day.length() == 10 ? day + "T00:00:00" : day;
    }
}
