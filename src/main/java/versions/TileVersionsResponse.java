/*
 * Concrete VersionsResponse plus a Gson TypeAdapter that writes it as a JSON object with one
 * availableVersions array and reads it back. The List<String> adapter is fetched from the Gson
 * instance on first use and cached in a volatile field; if two threads race, both may fetch it,
 * which only repeats the lookup.
 */
package versions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class TileVersionsResponse extends BaseVersionsResponse {

  public TileVersionsResponse(List<String> availableVersions) {
    super(availableVersions);
  }

  /** GSON TypeAdapter for {@link VersionsResponse} */
  public static final class VersionsResponseTypeAdapter extends TypeAdapter<VersionsResponse> {
    public final Gson gson;

    public volatile TypeAdapter<List<String>> versionsAdapter;

    public VersionsResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VersionsResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("availableVersions");
      // getAvailableVersions is declared non-null, but a null is still written as JSON null.
      if (object.getAvailableVersions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> versionsAdapter = this.versionsAdapter;
        if (versionsAdapter == null) {
          this.versionsAdapter = versionsAdapter = (TypeAdapter<List<String>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        versionsAdapter.write(jsonWriter, object.getAvailableVersions());
      }

      jsonWriter.endObject();
    }

    @Override
    public VersionsResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value reads as a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      List<String> versions = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null field values are consumed and skipped, so a null availableVersions leaves versions
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "availableVersions": {
            TypeAdapter<List<String>> routeTileVersionsTypeAdapter = this.versionsAdapter;
            if (routeTileVersionsTypeAdapter == null) {
              this.versionsAdapter =
                  routeTileVersionsTypeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken
                      .getParameterized(List.class, String.class));
            }
            versions = routeTileVersionsTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown fields are skipped, e.g. {"availableVersions":["a"],"x":1} yields the list
            // [a].
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If availableVersions was absent or null, the constructor throws NullPointerException.
      return new TileVersionsResponse(versions);
    }
  }
}
