// Stand-in for the app's backend, written for local runs and tests: the data the stand-in server
// holds in memory (seeded from stubs/server/data.json) and the small JSON helpers it uses.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's data: one JSON tree of maps, lists, strings, numbers (Long or Double) and booleans.
 * Keys that start with "_" belong to the server (region of an item, links between items) and are
 * never sent. Callers hold the store's monitor while they read or change it.
 */
final class Store {
    private static final JsonAdapter<Object> JSON =
            new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final Pattern DAY = Pattern.compile("%DAY([+-]\\d+)%");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The offset the seed's dates use; new records get the same one. */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(3);

    final Map<String, Object> root;
    private int counter = 1;

    private Store(Map<String, Object> root) {
        this.root = root;
    }

    /** Reads the seed, putting the base URL and today's dates into its strings. */
    static Store load(Path file, String baseUrl) {
        String text;
        try {
            text = Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in data not readable: " + file.toAbsolutePath(), e);
        }
        LocalDate today = LocalDate.now();
        UnaryOperator<String> fill = s -> {
            s = s.replace("%BASE%", baseUrl);
            Matcher m = DAY.matcher(s);
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(out, today.plusDays(Long.parseLong(m.group(1))).toString());
            }
            return m.appendTail(out).toString();
        };
        return new Store(asMap(norm(parse(text), fill)));
    }

    // ---- collections ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> map(String name) {
        return asMap(root.get(name));
    }

    /** The first item of the list whose field equals value (compared as text), or null. */
    static Map<String, Object> find(List<Map<String, Object>> items, String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> it : items) {
            if (value.toString().equalsIgnoreCase(str(it.get(field)))) return it;
        }
        return null;
    }

    Map<String, Object> find(String list, String field, Object value) {
        return find(list(list), field, value);
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    /** Running number for new records, e.g. application and appointment numbers. */
    int next() {
        return counter++;
    }

    static String now() {
        return OffsetDateTime.now(ZONE).format(STAMP);
    }

    // ---- values ----

    static Object parse(String text) {
        try {
            return norm(JSON.fromJson(text), UnaryOperator.identity());
        } catch (IOException | RuntimeException e) {
            throw new StubServer.HttpError(400, "malformed JSON: " + e.getMessage());
        }
    }

    static String write(Object value) {
        return JSON.toJson(value);
    }

    /** Deep copy into LinkedHashMap/ArrayList; whole numbers become Long so they print as 3, not 3.0. */
    static Object norm(Object v, UnaryOperator<String> strings) {
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put(String.valueOf(k), norm(x, strings)));
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            l.forEach(x -> out.add(norm(x, strings)));
            return out;
        }
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (v instanceof String s) return strings.apply(s);
        return v;
    }

    /** Copy for sending: every key that starts with "_" is left out, at any depth. */
    static Object pub(Object v) {
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> {
                if (!String.valueOf(k).startsWith("_")) out.put(String.valueOf(k), pub(x));
            });
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            l.forEach(x -> out.add(pub(x)));
            return out;
        }
        return v;
    }

    /** Only the named fields, in that order (absent ones as null), each copied for sending. */
    static Map<String, Object> pick(Map<String, Object> item, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, pub(item.get(k)));
        return out;
    }

    /** A map from key, value pairs (values may be null), keeping their order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    static String str(Object v) {
        return v == null ? null : v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : v.toString();
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && Objects.equals(str(a).toLowerCase(), str(b).toLowerCase());
    }

    /** A date-time as the app writes it: with or without offset, with or without seconds. */
    static LocalDateTime ldt(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return OffsetDateTime.parse(s).toLocalDateTime();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s);
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    /** Instant for sorting; a date without offset counts as being in the seed's zone. */
    static Instant instant(Object s) {
        String t = str(s);
        try {
            return OffsetDateTime.parse(t).toInstant();
        } catch (RuntimeException e) {
            LocalDateTime l = ldt(t);
            return l == null ? Instant.EPOCH : l.toInstant(ZONE);
        }
    }
}
