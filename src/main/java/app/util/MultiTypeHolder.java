/*
 * Holds two values in primary and secondary, and the int kind chooses which of many unrelated
 * roles an instance plays. The roles include an SQLite query with bind arguments, a Reed–Solomon
 * encoder with a growing cache of generator polynomials, a write-tree view rooted at a path, a
 * pair of cache nodes, and a cross-process file lock with a marker file. Others are a billing
 * event logger and purchase-receiver registrar, a null-safe pair, providers and producers that
 * combine two inputs, task-completion handlers that open sign-in pages, and HTTP error checks.
 * Every method casts the fields to the types its own kind stores and never checks kind, so calling
 * a method that belongs to another kind fails with a ClassCastException or returns meaningless
 * data. Only equals, hashCode, toString and onComplete switch on kind themselves.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.r_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.paypal.android.sdk.dw;
import com.paypal.android.sdk.payments.PayPalService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import core.CompoundWrite;
import core.Path;
import core.WriteTree;

import app.strings.PaymentState;

import assetpacks.Producer;

import androidx.core.app.BundleCompat;

import cache.CacheNode;

import androidx.core.content.ContextCompat;

import engine.LoadJob;

import javax.inject.Provider;

import com.bumptech.glide.load.Key;

import androidx.core.util.Pair;

import persistence.FileStore;

import producers.Binding;
import producers.ContextBinding;
import producers.ContextProducer;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;

import snapshot.ChildKey;
import snapshot.EmptyNode;
import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import sqliteframework.FrameworkProgram;

import tasks.TaskTracker;

import transport.ClockedContext;
import transport.TimeSource;

import utilities.ImmutableTree;
import utilities.Utilities;

/**
 * Implementing these four interfaces lets one class be passed wherever any of them is expected,
 * but each interface method only works for the kind whose constructor filled the fields with
 * matching types.
 */
public class MultiTypeHolder implements SupportSQLiteQuery, Provider, Producer, OnCompleteListener {
    // Selects which role this instance plays.
    public int kind;
    /**
     * Its type depends on kind, for example the SQL text for kind 1, the Galois field for kind 19
     * and the status code for kind 22.
     */
    public Object primary;
    /**
     * Its type depends on kind, for example the bind arguments for kind 1, the generator cache for
     * kind 19 and the error code for kind 22.
     */
    public Object secondary;

    /**
     * Only kinds 6, 9 and 14 get pre-built fields here; any other kind passed in leaves both
     * fields null until they are assigned directly, which is how kind 2 pairs must be filled.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // Kind 6 keeps two separate maps, and selectMap picks between them with its
                // boolean argument.
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                break;
            case 9:
                // Initial capacity 16, load factor 0.75 and an estimated 10 concurrently updating
                // threads.
                this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
                this.secondary = new ReferenceQueue<>();
                break;
            case 14:
                // Kind 14 starts both counters at zero.
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
        }
    }

    // 0
    public MultiTypeHolder(Listener listener) {
        this.kind = 0;
        // The set compares elements by reference rather than by equals, so two equal but distinct
        // objects are both kept.
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        secondary = listener;
    }

    // 1
    public MultiTypeHolder(String sql, Object[] bindArgs) {
        this.kind = 1;
        // Used by getSql, getArgCount and bindTo; the arguments may be null, and then getArgCount
        // is 0 and bindTo binds nothing.
        this.primary = sql;
        this.secondary = bindArgs;
    }

    public MultiTypeHolder(String sql) {
        // The cast is required because a bare null would match several two-argument constructors
        // that take a String first (Object[], FileStore, dw, Integer), and the call would not
        // compile.
        this(sql, (Object[]) null);
    }

    // 3
    public MultiTypeHolder(Context context, zzio delegate) {
        this.kind = 3;
        // The g0_2 built from the context receives every event that logClientEvent and logAppEvent
        // assemble.
        this.secondary = new g0_2(context);
        // May be null; both logging methods check for that before adding it to an event.
        this.primary = delegate;
    }

    // 4
    public MultiTypeHolder(j_2 delegates, List builder) {
        this.kind = 4;
        this.primary = builder;
        this.secondary = delegates;
    }


    // 5
    public MultiTypeHolder(Context applicationContext, MultiTypeHolder config) {
        this.kind = 5;
        this.primary = applicationContext;
        // The receiver is given this instance itself plus the config; registerPurchaseReceiver and
        // getInnerResult later read it back from secondary.
        this.secondary = new i0_2(this, config);
    }

    public MultiTypeHolder(Context applicationContext, r_2 builder, c_2 listener, MultiTypeHolder config) {
        this.kind = 5;
        this.primary = applicationContext;
        this.secondary = new i0_2(this, builder, listener, config);
    }


    // 7
    public MultiTypeHolder(Provider context, Provider clock) {
        this.kind = 7;
        // Both are providers, resolved again on every call to get.
        this.primary = context;
        this.secondary = clock;
    }

    // 8
    public MultiTypeHolder(Producer factoryProducer, Producer bindingProducer) {
        this.kind = 8;
        // Both are producers, invoked again on every call to produce.
        this.primary = factoryProducer;
        this.secondary = bindingProducer;
    }

    // 10
    public MultiTypeHolder(TaskTracker outer, TaskCompletionSource source) {
        this.kind = 10;
        // onComplete removes source from outer's pending collection when the task finishes.
        this.primary = outer;
        this.secondary = source;
    }

    // 11
    public MultiTypeHolder(GenericIdpActivity activity, String redirectUrl) {
        this.kind = 11;
        // onComplete opens the task's Uri result for this activity and reports failures together
        // with redirectUrl.
        this.primary = activity;
        this.secondary = redirectUrl;
    }

    // 12
    public MultiTypeHolder(RecaptchaActivity activity, String url) {
        this.kind = 12;
        // Handled by the default branch of onComplete, which opens the task's Uri result from this
        // activity.
        this.primary = activity;
        this.secondary = url;
    }

    // 13
    public MultiTypeHolder(String fileName, FileStore fileStore) {
        this.kind = 13;
        // getMarkerFile resolves the name through the store, and createMarkerFile creates that
        // file.
        this.primary = fileName;
        this.secondary = fileStore;
    }

    // 15
    public MultiTypeHolder(List posts, List hashes) {
        this.kind = 15;
        // n hashes need exactly n-1 posts, for example 3 hashes with 2 posts; an empty hashes list
        // can never pass, because it would need -1 posts.
        if (posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException(
                    "Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.primary = posts;
        this.secondary = hashes;
    }

    // 16
    public MultiTypeHolder(Path path, WriteTree writeTree) {
        this.kind = 16;
        // Every write-tree method below resolves paths relative to this path and reads the write
        // tree's visible writes.
        this.primary = path;
        this.secondary = writeTree;
    }


    // 17
    public MultiTypeHolder(CacheNode value, CacheNode filtered) {
        this.kind = 17;
        // getIfComplete and withFilter use the first node, and getIfCompleteOrNull uses the
        // second.
        this.primary = value;
        this.secondary = filtered;
    }

    // 18
    public MultiTypeHolder(FileChannel channel, FileLock lock) {
        this.kind = 18;
        // Normally built by acquireFileLock and later given back through releaseLock.
        this.primary = channel;
        this.secondary = lock;
    }

    // 19
    public MultiTypeHolder(GaloisField field) {
        this.kind = 19;
        this.primary = field;
        List<GaloisPoly> list = new ArrayList<>();
        // The cache is indexed by degree, so entry d holds the generator polynomial of degree d.
        this.secondary = list;
        // Seeding index 0 with the constant polynomial 1 gives getGenerator a product to extend,
        // and makes getGenerator(0) return 1.
        list.add(new GaloisPoly(field, new int[]{1}));
    }

    // 21
    public MultiTypeHolder(Intent launchIntent, ArrayList services) {
        this.kind = 21;
        this.primary = launchIntent;
        this.secondary = services;
    }

    // 22
    public MultiTypeHolder(String errorCode, Integer statusCode) {
        this.kind = 22;
        // The order differs from the parameters: the status code goes to primary and the error
        // code to secondary, which is how isUnauthorized and isTwoFactorRequired read them.
        this.secondary = errorCode;
        this.primary = statusCode;
    }

    // 23
    public MultiTypeHolder(PayPalService service) {
        this.kind = 23;
        this.primary = service;
        // The raw offset is in milliseconds and ignores daylight saving; dividing by 1000 and then
        // 60 gives minutes, for example UTC+5:30 gives 19,800,000 ms, which becomes "330", and
        // UTC-5 becomes "-300".
        this.secondary = Integer.toString(new GregorianCalendar().getTimeZone().getRawOffset() / 1000 / 60);
    }

    // 24
    public MultiTypeHolder(String clientMetadataId, dw paypalAuthCode) {
        this.kind = 24;
        this.primary = clientMetadataId;
        this.secondary = paypalAuthCode;
    }

    /**
     * Creates or opens the named file in the app's files directory and blocks in lock() until this
     * process holds an exclusive lock on the whole file. It returns null when anything fails, so
     * callers must check the result before calling releaseLock.
     */
    public static MultiTypeHolder acquireFileLock(Context context, String lockName) {
        FileLock fileLock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), lockName);
            RandomAccessFile r = new RandomAccessFile(lockFile, "rw");
            channel = r.getChannel();
            fileLock = channel.lock();
            return new MultiTypeHolder(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException exc) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    exc);
        }

        // fileLock is non-null here only if the lock was acquired before the failure, so a lock is
        // released only if it was actually taken.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }

        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public String getSql() {
        // Only valid for kind 1, where primary holds the SQL text.
        return (String) primary;
    }

    @Override
    public int getArgCount() {
        // A null argument array counts as zero arguments.
        return secondary == null ? 0 : ((Object[]) secondary).length;
    }

    public PaymentState getConfig() {
        // Kind 23 only; reads field d of the stored service.
        return ((PayPalService) primary).d;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Only valid for kind 1, and statement must be a FrameworkProgram, because each bind goes
        // through its delegate.
        Object[] bindArgs = (Object[]) secondary;

        if (bindArgs == null) {
            return;
        }

        for (int i = 0, size = bindArgs.length; i < size; i++) {
            Object arg = bindArgs[i];
            // SQLite parameters are numbered from 1, so the argument at array index 0 binds to ?1
            // and the one at index 2 binds to ?3.
            final int index = i + 1;

            // Float is widened to a double binding and Integer, Short and Byte to a long binding,
            // so SQLite stores only 64-bit integers and doubles for numbers.
            if (arg == null) {
                ((FrameworkProgram) statement).delegate.bindNull(index);
            } else if (arg instanceof byte[]) {
                ((FrameworkProgram) statement).delegate.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                ((FrameworkProgram) statement).delegate.bindDouble(index, (float) arg);
            } else if (arg instanceof Double) {
                ((FrameworkProgram) statement).delegate.bindDouble(index, (double) arg);
            } else if (arg instanceof Long) {
                ((FrameworkProgram) statement).delegate.bindLong(index, (long) arg);
            } else if (arg instanceof Integer) {
                ((FrameworkProgram) statement).delegate.bindLong(index, (int) arg);
            } else if (arg instanceof Short) {
                ((FrameworkProgram) statement).delegate.bindLong(index, (short) arg);
            } else if (arg instanceof Byte) {
                ((FrameworkProgram) statement).delegate.bindLong(index, (byte) arg);
            } else if (arg instanceof String) {
                ((FrameworkProgram) statement).delegate.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are bound as 1 or 0.
                boolean value = (boolean) arg;
                ((FrameworkProgram) statement).delegate.bindLong(index, value ? 1 : 0);
            } else {
                // Any other type, for example a Character or a Date, stops the whole bind with
                // this exception, and arguments earlier in the array stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double, long, int, short, byte,"
                        + " string");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // For kind 2 the comparison is made against an androidx Pair, not against another holder;
        // each element matches when both are the same reference, including both null, or when the
        // Pair's element equals the stored one. Other kinds compare by identity.
        switch (kind) {
            case 2:
                if (!(o instanceof Pair)) {
                    return false;
                }
                Pair p = (Pair) o;
                return (p.first == primary || (p.first != null && p.first.equals(primary)))
                        && (p.second == secondary || (p.second != null && p.second.equals(secondary)));
            default:
                return super.equals(o);
        }
    }

    @Override
    public Object get() {
        // Both providers are asked again on each call, so each call builds a new ClockedContext
        // from whatever values they currently supply.
        Context applicationContext = (Context) ((Provider) primary).get();
        Object timeSource = ((Provider) secondary).get();

        return new ClockedContext(applicationContext, (TimeSource) timeSource);
    }

    /**
     * Returns the Reed–Solomon generator of the given degree, the product of degree factors (x +
     * α^(i+generatorBase)) for i from 0 to degree-1, with XOR as field addition. Degrees not yet
     * cached are built one at a time from the last cached entry and appended, so the cache only
     * grows. For example, with only [1] cached, degree 2 first appends 1·(x + α^base) and then
     * that times (x + α^(base+1)).
     */
    public GaloisPoly getGenerator(int degree) {
        if (degree >= ((List) secondary).size()) {
            GaloisPoly lastGenerator = (GaloisPoly) ((List) secondary).get(((List) secondary).size() - 1);
            for (int d = ((List) secondary).size(); d <= degree; d++) {
                GaloisField field = (GaloisField) primary;
                GaloisPoly factor = new GaloisPoly(field,
                        new int[]{1, field.expTable[d - 1 + field.generatorBase]});
                if (!lastGenerator.field.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!lastGenerator.isZero() && !factor.isZero()) {
                    // Multiply the previous generator by (x - alpha^d) over the field
                    int[] aCoefficients = lastGenerator.coefficients;
                    int aLength = aCoefficients.length;
                    int[] bCoefficients = factor.coefficients;
                    int bLength = bCoefficients.length;
                    // Multiplying polynomials of lengths a and b gives a length of a+b-1, for
                    // example a quadratic (3 coefficients) times a linear factor (2) gives 4
                    // coefficients.
                    int[] product = new int[aLength + bLength - 1];
                    for (int i = 0; i < aLength; i++) {
                        int aCoefficient = aCoefficients[i];
                        for (int j = 0; j < bLength; j++) {
                            int previous = product[i + j];
                            // Each pair of coefficients adds its field product into position i+j;
                            // XOR is addition in this field, so no carries are involved.
                            product[i + j] = lastGenerator.field.multiply(aCoefficient, bCoefficients[j]) ^ previous;
                        }
                    }
                    lastGenerator = new GaloisPoly(lastGenerator.field, product);
                } else {
                    // If either operand is zero the product is the field's zero polynomial, and
                    // that zero is what gets cached for this degree.
                    lastGenerator = lastGenerator.field.zero;
                }
                ((List) secondary).add(lastGenerator);
            }
        }
        // A negative degree fails here with an index exception, because the guard above only
        // handles degrees that are too large.
        return (GaloisPoly) ((List) secondary).get(degree);
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 2:
                // Null elements contribute 0, so a pair of (null, x) hashes to x.hashCode(); equal
                // pairs give equal hashes because XOR is computed from the same element hashes
                // equals compares.
                return (primary == null ? 0 : primary.hashCode()) ^ (secondary == null ? 0 : secondary.hashCode());
            default:
                return super.hashCode();
        }
    }

    /**
     * A complete value written at path/childKey wins outright. Otherwise, if the view cache is
     * complete for that child, the pending writes under that child are layered over the cached
     * child. Null means the child cannot be known from writes and cache alone.
     */
    public Node resolveSnapshot(ChildKey childKey, CacheNode newViewCache) {
        WriteTree writeTree = (WriteTree) secondary;
        Path path = ((Path) primary).child(childKey);
        Node existingServerCache = writeTree.visibleWrites.getCompleteNode(path);
        Node childChange;
        if (existingServerCache != null) {
            childChange = existingServerCache;
        } else {
            if (newViewCache.isCompleteForChild(childKey)) {
                childChange = writeTree.visibleWrites.childCompoundWrite(path)
                        .apply(newViewCache.getNode().getImmediateChild(childKey));
            } else {
                childChange = null;
            }
        }
        return childChange;
    }

    public Node applyOverwrite(Node newServerCache) {
        // An empty exclusion list means every visible write counts toward the result.
        List<Long> writeIdsToExclude = Collections.emptyList();

        // Delegates to the write tree with this holder's path; the last argument is passed as
        // false.
        return ((WriteTree) secondary).calcCompleteEventCache(((Path) primary), newServerCache, writeIdsToExclude, false);
    }

    /**
     * Builds the children seen at this path once writes are applied. If a complete write covers
     * the path, its children are copied, and a leaf gives an empty node. Otherwise each server
     * child gets its pending writes applied, and then complete values stored in the write tree are
     * laid on top.
     */
    public Node computeMerge(Node serverNode) {
        WriteTree writeTree = (WriteTree) secondary;
        Path writesPath = ((Path) primary);

        Node rvNode = EmptyNode.EMPTY;
        Node existingServerCache = writeTree.visibleWrites.getCompleteNode(writesPath);
        if (existingServerCache != null) {
            if (!existingServerCache.isLeafNode()) {
                // A leaf has no children to copy, so a leaf write leaves the result empty.
                for (NamedNode childEntry : existingServerCache) {
                    rvNode = rvNode.updateImmediateChild(childEntry.name, childEntry.node);
                }
            }
        } else {
            CompoundWrite queryWindow = writeTree.visibleWrites.childCompoundWrite(writesPath);

            // Apply the pending writes to every child of the given node
            for (NamedNode child : serverNode) {
                // Each child gets only the writes under its own name, so one child's writes never
                // reach a sibling.
                Node childNode = queryWindow.childCompoundWrite(new Path(child.name)).apply(child.node);
                rvNode = rvNode.updateImmediateChild(child.name, childNode);
            }

            // Add the complete values held by the write tree
            List<NamedNode> mergePoints = new ArrayList<>();
            ImmutableTree mergeTree = queryWindow.writeTree;
            Object rootValue = mergeTree.value;
            // A value at the root of the query window replaces every child, so its children become
            // the merge points; otherwise only direct child subtrees that carry their own value
            // are taken.
            if (rootValue != null) {
                for (NamedNode namedNode : (Node) rootValue) {
                    mergePoints.add(new NamedNode(namedNode.name, namedNode.node));
                }
            } else {
                for (Iterator iterator = mergeTree.children.iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ImmutableTree childMergeTree = (ImmutableTree) entry.getValue();
                    if (childMergeTree.value != null) {
                        mergePoints.add(new NamedNode((ChildKey) entry.getKey(), childMergeTree.value));
                    }
                }
            }
            // These are applied after the server children, so a complete written value replaces
            // whatever the server child gave.
            for (NamedNode entry : mergePoints) {
                rvNode = rvNode.updateImmediateChild(entry.name, entry.node);
            }
        }
        return rvNode;
    }

    /**
     * Returns the child at path with pending writes laid over the server node's child, or null
     * when a complete write already covers that location. Only serverNode is read; eventSnap takes
     * part only in the assertion that at least one of the two is present.
     */
    public Node calcNewChild(Path path, Node eventSnap, Node serverNode) {
        WriteTree writeTree = (WriteTree) secondary;
        Path writePath = ((Path) primary);

        Utilities.hardAssert(eventSnap != null || serverNode != null, "Either existingEventSnap or existingServerSnap must exist");
        Node childNode;
        writePath = writePath.concat(path);
        if (writeTree.visibleWrites.getCompleteNode(writePath) != null) {
            childNode = null;
        } else {
            CompoundWrite queryWindow = writeTree.visibleWrites.childCompoundWrite(writePath);
            // An empty window skips applying writes and returns the server child as is.
            childNode = queryWindow.isEmpty() ? serverNode.getChild(path) : queryWindow.apply(serverNode.getChild(path));
        }
        return childNode;
    }

    /**
     * True only when this call created the file; an existing file gives false, and so does an
     * IOException, which is logged with the marker name.
     */
    public boolean createMarkerFile() {
        boolean wasCreated = true;
        try {
            wasCreated = getMarkerFile().createNewFile();
        } catch (IOException ex){
            Log.e(
                    "FirebaseCrashlytics",
                    "Error creating marker: " + ((String) primary),
                    ex);
            wasCreated = false;
        }
        return wasCreated;
    }

    /**
     * toEncode holds the data followed by ecBytes slots, and those slots are overwritten with the
     * remainder of data·x^ecBytes divided by the degree-ecBytes generator. For example, with a
     * length of 10 and ecBytes of 4, entries 0 to 5 are the data and entries 6 to 9 receive the
     * parity.
     */
    public void encodeReedSolomon(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GaloisPoly generator = getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisPoly info = new GaloisPoly((GaloisField) primary, infoCoefficients);
        // Shifting by x^ecBytes leaves ecBytes low-order positions free, and the remainder fills
        // them.
        info = info.multiplyByMonomial(ecBytes, 1);

        // Polynomial long division of the shifted data by the generator
        if (!info.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GaloisPoly quotient = info.field.zero;
        int denominatorLeadingTerm = generator.getCoefficient(generator.getDegree());
        GaloisField field = info.field;
        if (denominatorLeadingTerm == 0) {
            throw new ArithmeticException();
        }
        // The inverse comes from logarithms: a^-1 = α^(size-1-log a), for example with size 256
        // and log a = 10 the inverse is α^245.
        int inverseDenominatorLeadingTerm = field.expTable[field.size - field.logTable[denominatorLeadingTerm] - 1];
        GaloisPoly remainder = info;
        // Each pass cancels the remainder's leading term by subtracting the generator scaled by
        // leadingCoefficient/generatorLead times x^degreeDifference, so the degree drops until it
        // is below the generator's.
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int scale = info.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
            GaloisPoly term = generator.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPoly iterationQuotient;
            if (scale == 0) {
                iterationQuotient = info.field.zero;
            } else {
                int[] monomial = new int[degreeDifference + 1];
                monomial[0] = scale;
                iterationQuotient = new GaloisPoly(info.field, monomial);
            }
            quotient = quotient.addOrSubtract(iterationQuotient);
            remainder = remainder.addOrSubtract(term);
        }

        int[] coefficients = remainder.coefficients;
        // The remainder drops leading zero coefficients, so it can be shorter than ecBytes; for
        // example, 3 coefficients with ecBytes 4 puts a 0 at dataBytes and the coefficients after
        // it.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode,
                dataBytes + numZeroCoefficients, coefficients.length);
    }

    public Node getIfComplete() {
        // A node that is not fully initialized is not exposed, so null here means the cache is
        // incomplete, not that the value is empty.
        if (((CacheNode) primary).fullyInitialized) {
            return ((CacheNode) primary).getNode();
        } else {
            return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 10 drops a tracked completion source; kind 11 and the default branch (kind 12 and
        // any other kind) open the task's Uri result, which must then be a Uri.
        switch (kind) {
            case 10:
                TaskTracker outer = (TaskTracker) primary;
                TaskCompletionSource source = (TaskCompletionSource) secondary;
                // The removal holds outer.lock, so it is serialized with any other code that
                // synchronizes on that lock.
                synchronized (outer.lock) {
                    outer.pending.remove(source);
                }
                break;
            case 11:
                GenericIdpActivity activity = (GenericIdpActivity) primary;
                String redirectUrl = (String) secondary;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                PackageManager packageManager = activity.getPackageManager();
                // The check uses a bare ACTION_VIEW intent with no data; if nothing can handle it,
                // the URL and null are passed to activity.zze instead of opening anything.
                if (packageManager.resolveActivity(intent, 0) == null) {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: "
                            + Intent.ACTION_VIEW);
                    activity.zze(redirectUrl, null);
                } else {
                    List<ResolveInfo> resolveInfos =
                            activity.getPackageManager().queryIntentServices(
                                    new Intent("android.support.customtabs.action.CustomTabsService"),
                                    0);
                    // No installed Custom Tabs service means falling back to a plain browser
                    // activity, with redirectUrl sent as the browser application id.
                    if (resolveInfos == null || resolveInfos.isEmpty()) {
                        intent = new Intent(Intent.ACTION_VIEW, (Uri) task.getResult());
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, redirectUrl);
                        Log.i(
                                "GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                        // A fresh intent never carries the session extra, so the session bundle
                        // with a null binder is always added; that extra is what marks the intent
                        // as a Custom Tabs request.
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle sessionBundle = new Bundle();
                            BundleCompat.putBinder(
                                    sessionBundle,
                                    "android.support.customtabs.extra.SESSION",
                                    null);
                            customTabsIntent.putExtras(sessionBundle);
                        }
                        customTabsIntent.putExtra(
                                "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        customTabsIntent.putExtras(new Bundle());
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_DEFAULT);
                        Log.i(
                                "GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        customTabsIntent.setData((Uri) task.getResult());
                        ContextCompat.startActivity(
                                activity,
                                customTabsIntent,
                                null);
                    }
                }
                break;
            default:
                // Unlike kind 11, this branch also adds NO_HISTORY and NEW_TASK to the Custom Tabs
                // intent.
                RecaptchaActivity recaptchaActivity = (RecaptchaActivity) primary;
                String url = (String) secondary;
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                if (recaptchaActivity.getPackageManager().resolveActivity(launchIntent, 0) == null) {
                    Log.e("RecaptchaActivity",
                            "Device cannot resolve intent for: " + Intent.ACTION_VIEW);
                    recaptchaActivity.zze(url, null);
                } else {
                    List<ResolveInfo> customChromeTabInfoList =
                            recaptchaActivity
                                    .getPackageManager()
                                    .queryIntentServices(
                                            new Intent("android.support.customtabs.action.CustomTabsService"),
                                            0);
                    if (customChromeTabInfoList == null || customChromeTabInfoList.isEmpty()) {
                        launchIntent = new Intent(Intent.ACTION_VIEW, (Uri) task.getResult());
                        launchIntent.putExtra(Browser.EXTRA_APPLICATION_ID, url);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        recaptchaActivity.startActivity(launchIntent);
                    } else {
                        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle sessionBundle = new Bundle();
                            BundleCompat.putBinder(
                                    sessionBundle,
                                    "android.support.customtabs.extra.SESSION",
                                    null);
                            customTabsIntent.putExtras(sessionBundle);
                        }
                        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        customTabsIntent.putExtras(new Bundle());
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_DEFAULT);
                        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.setData((Uri) task.getResult());
                        ContextCompat.startActivity(
                                recaptchaActivity,
                                customTabsIntent,
                                null);
                    }
                }
                break;
        }
    }

    public Node getIfCompleteOrNull() {
        // Mirrors getIfComplete but reads the second cache node.
        return ((CacheNode) secondary).fullyInitialized ? ((CacheNode) secondary).getNode() : null;
    }

    public Map<Key, LoadJob<?>> selectMap(boolean isForTestSubscribers) {
        // Kind 6 only: true selects the second map and false the first.
        return (Map<Key, LoadJob<?>>) (isForTestSubscribers ? secondary : primary);
    }

    public File getMarkerFile() {
        // Kind 13: the file is resolved through the store, so creating it and locating it always
        // use the same path.
        return ((FileStore) secondary).getCommonFile((String) primary);
    }

    public void releaseLock() {
        // The lock is released before the channel is closed; an IOException is logged and not
        // rethrown.
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    public Node getSnapshotAt(Path relativePath) {
        // Null when no complete write covers this path combined with relativePath.
        return ((WriteTree) secondary).visibleWrites.getCompleteNode(((Path) primary).concat(relativePath));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // For example, primary "a" and secondary 5 give "Pair{a 5}".
                return "Pair{" + primary + " " + secondary + "}";
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder withFilter(IndexedNode newQueryParams, boolean rangeMerge, boolean serverChildrenComplete) {
        // Builds a new kind-17 holder with a fresh first node from the new parameters and the same
        // second node; this instance is left unchanged.
        return new MultiTypeHolder(new CacheNode(newQueryParams, rangeMerge, serverChildrenComplete), (CacheNode) secondary);
    }

    public void logClientEvent(zzhy event) {
        // A null event is ignored without building anything.
        if (event == null) {
            return;
        }
        try {
            zziu newBuilder = zziv.zzv();
            // The zzio from the constructor is added only when present.
            if (((zzio) primary) != null) {
                newBuilder.zzk((zzio) primary);
            }
            newBuilder.zzi(event);
            ((g0_2) secondary).a((zziv) newBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    public void logAppEvent(zzic event) {
        // Same flow as logClientEvent, but the event goes in through zzj rather than zzi.
        if (event == null) {
            return;
        }
        try {
            zziu newBuilder = zziv.zzv();
            if (((zzio) primary) != null) {
                newBuilder.zzk((zzio) primary);
            }
            newBuilder.zzj(event);
            ((g0_2) secondary).a((zziv) newBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    public r_2 getInnerResult() {
        // Field a of the receiver held in secondary.
        return ((i0_2) secondary).a;
    }

    public void registerPurchaseReceiver(boolean alternativeBillingOnly) {
        // The receiver listens for both purchase-update and alternative-billing broadcasts.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) primary).getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        i0_2 receiver = (i0_2) secondary;
        Context context = (Context) primary;
        // Locking on the receiver lets the check and the setting of flag e happen together, so
        // concurrent callers cannot register it twice.
        synchronized (receiver) {
            // Register only once
            if (!receiver.e) {
                // From API 33 the overload taking flags is used; RECEIVER_EXPORTED lets broadcasts
                // from another app reach this receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver((i0_2) receiver.f.secondary, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                } else {
                    ((Context) receiver.f.primary).getApplicationContext().getPackageName();
                    context.registerReceiver((i0_2) receiver.f.secondary, intentFilter);
                }
                receiver.e = true;
            }
        }
    }

    @Override
    public Object produce() {
        // Both producers run again on each call, and a new ContextBinding is returned.
        Context context = ((ContextProducer) primary).produce();
        Object binding = ((Producer) secondary).produce();
        return new ContextBinding(context, (Binding) binding);
    }

    public boolean isUnauthorized() {
        // Null-safe: a missing status code is not unauthorized, and only 401 counts.
        return ((Integer) primary) != null && ((Integer) primary).equals(HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    public boolean isTwoFactorRequired() {
        // Short-circuits, so the error code is compared only for a 401; the code must then exactly
        // equal "2fa_required".
        return isUnauthorized() && ((String) secondary).equals("2fa_required");
    }

}
