/*
 * Robolectric unit tests, each building a small input, running one helper and checking exact
 * results. They cover localized string lookup, lookup tables, a multi-role holder, Reed-Solomon
 * parity, pending writes laid over server data, merge operations, a failed asset-pack bind,
 * barcode compaction and scaling, a launch intent, a JSON adapter, the compass view and split
 * names. No state is shared between tests; those needing an Activity or a looper use Robolectric's
 * shadows to run on the JVM.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Pair;

import app.barcode.BlockBuffer;
import app.barcode.Pdf417Compaction;
import app.paypal.listeners.EnumSwitchMaps;
import app.paypal.listeners.ScopeAttributeMap;
import app.strings.PtBrStrings;
import app.util.MultiTypeHolder;
import cache.CacheNode;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.mapbox.mapboxsdk.maps.CameraChangeDispatcher;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.p_2;
import com.paypal.android.sdk.MessageId;
import com.paypal.android.sdk.a_2;
import com.paypal.android.sdk.payments.bg_2;
import com.paypal.android.sdk.payments.d_2;
import compass.CompassView;
import core.ChildrenNode;
import core.CompoundWrite;
import core.Path;
import core.WriteTree;
import customtabs.CustomTabsIntent;
import logging.Logger;
import assetpacks.AssetPackConnection;
import assetpacks.ServiceBindException;
import assetpacks.ServiceTask;
import assetpacks.SplitNames;
import operation.Merge;
import operation.Operation;
import operation.OperationSource;
import operation.Overwrite;
import proxy.ProxyFactory;
import reedsolomon.GaloisField;
import snapshot.ChildKey;
import snapshot.IndexedNode;
import snapshot.Node;
import snapshot.NodeFactory;
import sqliteframework.FrameworkProgram;
import versions.TileVersionsResponse;
import versions.VersionsResponse;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android classes these tests call, including SQLite, Intent, Looper and
 * views.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    /**
     * The same message id yields the Brazilian wording only for country "BR"; any other country,
     * such as "GB", gets the general Portuguese text.
     */
    @Test
    public void ptBrTextsTakeTheCountryVariant() {
        PtBrStrings strings = new PtBrStrings();
        assertEquals("Acesso com PayPal", strings.lookupMessage(MessageId.LOG_IN_TO_PAYPAL, "BR"));
        assertEquals("Log in com PayPal", strings.lookupMessage(MessageId.LOG_IN_TO_PAYPAL, "GB"));
        assertEquals("Ocorreu um erro.", strings.getErrorMessage("invalid_request"));
    }

    /**
     * Spot-checks two lookup tables: two oauth fields map to their attribute groups, and the
     * switch map gives each login state a case number, 1 for email login in progress and 12 for
     * OTP entry.
     */
    @Test
    public void payPalTablesMapScopesAndLoginStates() {
        ScopeAttributeMap scopes = new ScopeAttributeMap();
        assertEquals(a_2.ADDRESS, scopes.get(d_2.oauth_city));
        assertEquals(a_2.PROFILE, scopes.get(d_2.oauth_gender));
        assertEquals(1, EnumSwitchMaps.$SwitchMap$com$paypal$android$sdk$payments$bg_2[bg_2.EMAIL_LOGIN_IN_PROGRESS.ordinal()]);
        assertEquals(12, EnumSwitchMaps.$SwitchMap$com$paypal$android$sdk$payments$bg_2[bg_2.TWO_FA_ENTER_OTP.ordinal()]);
    }

    /**
     * One holder type serves three roles, chosen by its constructor: SQL text with arguments, a
     * pair of two values, and an error name with an HTTP status.
     */
    @Test
    public void holderKindsKeepWhatTheyHold() {
        // A null path gives an in-memory database. The statement concatenates its two parameters,
        // so binding "a" and 1 must read back "a1".
        SQLiteStatement statement = SQLiteDatabase.create(null).compileStatement("SELECT ? || ?");
        MultiTypeHolder query = new MultiTypeHolder("SELECT ? || ?", new Object[]{"a", 1});
        query.bindTo(new FrameworkProgram(statement));
        assertEquals("a1", statement.simpleQueryForString());

        // Kind 2 behaves as a pair: it must both equal and hash like a Pair of the same two
        // values, or lookups keyed by pairs would miss it.
        MultiTypeHolder pair = new MultiTypeHolder(2);
        pair.primary = "a";
        pair.secondary = 1;
        assertTrue(pair.equals(new Pair<>("a", 1)));
        assertEquals(new Pair<>("a", 1).hashCode(), pair.hashCode());

        // The error name alone is not enough: status 401 makes it a two-factor case, while status
        // 500 is not treated as unauthorized.
        assertTrue(new MultiTypeHolder("2fa_required", 401).isTwoFactorRequired());
        assertFalse(new MultiTypeHolder("2fa_required", 500).isUnauthorized());
    }

    /**
     * Reed-Solomon over a 256-element field: the parity codewords are written in place after
     * sixteen data codewords.
     */
    @Test
    public void reedSolomonGivesTheQrCodeParity() {
        // copyOf pads the sixteen values with ten zeros to length 26. encodeReedSolomon replaces
        // those zeros with ten parity values, which must match the expected array exactly.
        int[] codewords = Arrays.copyOf(new int[]{32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17}, 26);
        new MultiTypeHolder(new GaloisField(0x011D, 256, 0)).encodeReedSolomon(codewords, 10);
        assertArrayEquals(new int[]{196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, Arrays.copyOfRange(codewords, 16, 26));
    }

    /**
     * A pending local write must replace the server value only at its own path and leave the
     * sibling values from the server.
     */
    @Test
    public void writeTreeRefLaysPendingWritesOverTheServer() {
        WriteTree writes = new WriteTree();
        writes.visibleWrites = CompoundWrite.EMPTY.addWrite(new Path("users/u1/name"), NodeFactory.fromValue("Ann"));
        MultiTypeHolder ref = new MultiTypeHolder(new Path("users"), writes);
        // On the server, u1 is Bob aged 3 and u2 is Cy; the pending write changes only
        // users/u1/name.
        Node server = NodeFactory.fromValue(Map.of("u1", Map.of("name", "Bob", "age", 3), "u2", Map.of("name", "Cy")));

        // In the merged result, u1's name becomes Ann, the age stays 3 (read back as the Long 3L),
        // and u2 is unchanged.
        assertEquals(Map.of("u1", Map.of("name", "Ann", "age", 3L), "u2", Map.of("name", "Cy")), ref.computeMerge(server).getValue());
        CacheNode cache = new CacheNode(new IndexedNode(server), true, false);
        // Resolving the child u1 against a complete cache gives the same overlaid object.
        assertEquals(Map.of("name", "Ann", "age", 3L), ref.resolveSnapshot(new ChildKey("u1"), cache).getValue());
        // No write lies under u2, so getSnapshotAt has nothing to return and gives null.
        assertNull(ref.getSnapshotAt(new Path("u2")));
    }

    /**
     * A root merge descends one path segment per operationForChild call while path segments
     * remain, and turns into an overwrite at the written leaf.
     */
    @Test
    public void mergeWalksDownToTheWrittenChild() {
        ChildrenNode children = new ChildrenNode(CompoundWrite.EMPTY.addWrite(new Path("p/q/r"), NodeFactory.fromValue(5)));
        Operation merge = new Merge(OperationSource.USER, Path.EMPTY, children);

        // A child off the written path, such as x, yields no operation.
        assertNull(merge.operationForChild(new ChildKey("x")));
        Operation q = merge.operationForChild(new ChildKey("p"));
        assertTrue(q instanceof Merge);
        Operation r = q.operationForChild(new ChildKey("q"));
        assertTrue(r instanceof Merge);
        // At r, what remains is the written value itself, read back as 5L.
        assertEquals(5L, ((Overwrite) r.operationForChild(new ChildKey("r"))).snapshot.getValue());
    }

    /**
     * When the bind intent cannot be bound, a submitted task must fail rather than wait forever.
     */
    @Test
    public void assetPackTaskFailsWhenNoServiceBinds() {
        // Robolectric refuses every bind for this action.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("assetpack.BIND");
        AssetPackConnection<IInterface> connection = new AssetPackConnection<>(RuntimeEnvironment.getApplication(),
                new Logger("AssetPack"), "AssetPackTest", new Intent("assetpack.BIND").setPackage("com.android.vending"), binder -> null);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        connection.submit(new ServiceTask(source) {
            @Override
            public void run() {
            }
        });
        // The connection does its work on its own handler, registered under the name given above,
        // so that handler's looper must be idled before the task has an outcome.
        shadowOf(AssetPackConnection.handlers.get("AssetPackTest").getLooper()).idle();

        // The task ends with ServiceBindException, and the connection records that it is not
        // bound.
        assertTrue(source.getTask().getException() instanceof ServiceBindException);
        assertFalse(connection.bound);
    }

    /**
     * Runs PDF417 text and numeric compaction on tiny inputs and reads the resulting codewords
     * back as the builder's chars.
     */
    @Test
    public void pdf417TextCompactionShiftsToMixedForDigits() {
        StringBuilder sb = new StringBuilder();
        // Two characters of text produce the two codewords shown, and encodeText returns 2.
        assertEquals(2, Pdf417Compaction.encodeText("a1", 0, 2, sb, 0));
        assertEquals("[810, 841]", Arrays.toString(sb.chars().toArray()));

        // setLength(0) empties the builder, so the next check sees only the numeric codewords.
        sb.setLength(0);
        // With a leading 1, the digits "123" read as 1123, and 1123 = 1×900 + 223, which gives the
        // two base-900 codewords 1 and 223.
        Pdf417Compaction.appendNumeric("123", 0, 3, sb);
        assertEquals("[1, 223]", Arrays.toString(sb.chars().toArray()));
    }

    /**
     * Scaling by 2 across doubles each column, so the block's column 1 becomes columns 2 and 3 of
     * the output.
     */
    @Test
    public void barcodeMatrixIsScaledBottomRowFirst() {
        BlockBuffer buffer = new BlockBuffer(2, 1);
        ((byte[]) buffer.blocks[0].row)[1] = 1;
        // The output has two rows; the mark appears in row 1 at column 2, and row 0 stays clear at
        // that column.
        byte[][] matrix = buffer.toByteMatrix(2, 1);
        assertEquals(2, matrix.length);
        assertEquals(1, matrix[1][2]);
        assertEquals(0, matrix[0][2]);
    }

    /**
     * launchUrl must start an ACTION_VIEW intent whose data is the given URL; Robolectric records
     * the start without opening anything.
     */
    @Test
    public void customTabsIntentLaunchesTheUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri url = Uri.parse("https://example.com/a");
        new CustomTabsIntent(new Intent(Intent.ACTION_VIEW), null).launchUrl(activity, url);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getData());
    }

    /**
     * Writes a response holding two version strings and expects compact JSON with only
     * availableVersions, then reads that JSON back.
     */
    @Test
    public void tileVersionsSurviveAJsonRoundTrip() throws Exception {
        TileVersionsResponse.VersionsResponseTypeAdapter adapter = new TileVersionsResponse.VersionsResponseTypeAdapter(new Gson());
        StringWriter json = new StringWriter();
        adapter.write(new JsonWriter(json), new TileVersionsResponse(Arrays.asList("2024_01_01", "2024_02_01")));
        assertEquals("{\"availableVersions\":[\"2024_01_01\",\"2024_02_01\"]}", json.toString());
        // Puts an unknown field x ahead of the written fields; the reader must skip it and still
        // return both versions in order.
        VersionsResponse read = adapter.read(new JsonReader(new StringReader("{\"x\":1," + json.toString().substring(1))));
        assertEquals(Arrays.asList("2024_01_01", "2024_02_01"), read.getAvailableVersions());
    }

    /**
     * Compass visibility follows the bearing: turned away from north, the compass shows and
     * rotates; close to north, it hides after a delay.
     */
    @Test
    public void compassTurnsAndFadesOutFacingNorth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CompassView compass = new CompassView(activity);
        activity.setContentView(compass);
        // Gives the compass a camera listener before it is enabled.
        compass.listener = new p_2(new CameraChangeDispatcher(), new MapView());
        compass.setEnabled(true);
        // At bearing 90 the view is visible and its rotation equals the bearing.
        compass.updateBearing(90);
        assertEquals(View.VISIBLE, compass.getVisibility());
        assertEquals(90f, compass.getRotation(), 0f);

        // Bearing 0.5 is close enough to north for the hide to start; idling the main looper for
        // two seconds lets it finish, leaving the view INVISIBLE.
        compass.updateBearing(0.5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, compass.getVisibility());
    }

    /**
     * Split names are derived from APK file names: a density suffix gives a config split, the
     * trailing _3 does not appear in the result, a feature prefix is kept, and master gives the
     * empty name.
     */
    @Test
    public void smallHelpersComputeFromTheirInput() {
        assertEquals("config.xhdpi", SplitNames.getSplitName(new File("base-xhdpi_3.apk")));
        assertEquals("feature.config.xhdpi", SplitNames.getSplitName(new File("feature-xhdpi.apk")));
        assertEquals("", SplitNames.getSplitName(new File("base-master.apk")));
        // The proxy forwards compareTo by reflection to the string "b", and "b".compareTo("a") is
        // 1.
        Comparable<String> proxy = ProxyFactory.newProxy(Comparable.class, new ProxyFactory.ReflectiveInvocationHandler("b"));
        assertEquals(1, proxy.compareTo("a"));
    }
}
