package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;

/** Stand-in for the crash report JSON reader and writer (Crashlytics report JSON transform; crash-report upload). */
public class ReportJsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** A key/value entry: {"key": k, "value": v}. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) key = reader.nextString();
            else if (name.equals("value")) value = reader.nextString();
            else reader.skipValue();
        }
        reader.endObject();
        return new AbstractMap.SimpleEntry<>(key, value);
    }

    public String reportToJson(crashreport.CrashReport report) {
        return new com.google.gson.Gson().toJson(report);
    }
}
