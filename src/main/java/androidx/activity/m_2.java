/*
 * Static helpers with no shared state. The character tests i, k, l and n feed p, which weighs six
 * modes by a per-character cost and relies on e to round the costs and mark the cheapest. Priority
 * conversion runs from r into s, which builds a node and checks it with m. The rest stand alone:
 * colon and separator joining, number and US date formatting, reverse geocoding, and turning
 * enrollment records into MultiFactorInfo lists through t and u.
 */
package androidx.activity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadi;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.zzau;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import core.Path;
import database.DataException;
import snapshot.DoubleValueNode;
import snapshot.EmptyValueNode;
import snapshot.LongValueNode;
import snapshot.Node;
import snapshot.NodeFactory;
import snapshot.ServerValueNode;
import snapshot.StringValueNode;

public class m_2 {
    /**
     * Returns whether the node may be used as a priority: it has no priority of its own and is
     * empty or a double, string or server-value node.
     */
    public static boolean m(Node node) {
        // A long node fails this test, which is why s rebuilds long nodes as doubles before
        // calling it.
        return node.M().isEmpty() && (node.isEmpty() || (node instanceof DoubleValueNode) || (node instanceof StringValueNode) || (node instanceof ServerValueNode));
    }

    /**
     * Accepts only ASCII '0' to '9'; p charges these half cost in mode 0.
     */
    public static boolean i(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * True only for carriage return, '*' and '>'; l accepts these too, and p uses this test to
     * break a tie toward mode 3.
     */
    public static boolean n(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /**
     * True for codes 128 to 255, which p charges extra in every mode except 5.
     */
    public static boolean k(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * A null value counts as empty, so callers need no separate null check.
     */
    public static boolean j(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Always throws; the hex code is left-padded with zeros to four digits, so 'é' (0xe9) gives
     * "Illegal character: é (0x00e9)".
     */
    public static void h(char c) {
        String hexString = Integer.toHexString(c);
        String str = "0000";
        String substring = str.substring(0, 4 - hexString.length());
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + substring + hexString + ")");
    }

    /**
     * Accepts n's three characters, space, digits and upper-case ASCII letters; lower case is
     * rejected.
     */
    public static boolean l(char c) {
        return n(c) || (' ' == c) || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Asks the geocoder for at most one address in the default locale; an IOException yields an
     * empty string instead of an error.
     */
    public static String nameOfLocation(Context context, double latitude, double longitude) {
        List list = null;
        String str = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            list = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            return str;
        }
        // No address was found for the location
        return (list == null || list.size() <= 0) ? str : ((Address) list.get(0)).getAddressLine(0);
    }

    /**
     * Joins two strings with a colon in a builder sized for the exact result: ("a", "b") gives
     * "a:b". A null second is printed as "null", while a null first throws at length().
     */
    public static String b(String first, String second) {
        int length = first.length();
        int length2 = String.valueOf(second).length();
        return k_2.a(new StringBuilder(length + 1 + length2), first, ":", second);
    }

    public static String d(String first, String second, String third) {
        int length = first.length();
        int length2 = String.valueOf(second).length();
        int length3 = String.valueOf(third).length();
        // Capacity is the three lengths plus 2 for the colons, so ("x", "y", "z") builds "x:y:z"
        // in a 5-character builder.
        StringBuilder sb = new StringBuilder(j_2.a(length, 2, length2, length3));
        l_2.a(sb, first, ":", second, ":");
        return sb.append(third).toString();
    }

    /**
     * Returns null, not an empty string, for a null or empty array. The flag z skips the separator
     * before the first element, so (", ", {1, 2}) gives "1, 2"; null elements print as "null".
     */
    public static String o(CharSequence charSequence, Object[] objArr) {
        if (objArr == null || objArr.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (
                Object obj : objArr) {
            if (z) {
                z = false;
            }
            else {
                sb.append(charSequence);
            }
            sb.append(obj);
        }
        return sb.toString();
    }

    /**
     * Passes no path, so s chooses its "Node" wording for the error.
     */
    public static Node r(Object obj) {
        return s(null, obj);
    }

    /**
     * Converts a value to a node and checks that it is valid as a priority.
     */
    public static Node s(Path path, Object obj) {
        Node node = NodeFactory.fromValue(obj);
        // A long node would fail m, so it is rebuilt as a double with an empty priority; 5L
        // becomes 5.0.
        if (node instanceof LongValueNode) {
            node = new DoubleValueNode((double) ((Long) node.getValue()).longValue(), EmptyValueNode.INSTANCE);
        }
        if (m(node)) {
            return node;
        }
        // Any node that m rejects ends in a DataException, and the path is named in it when one is
        // given.
        throw new DataException(b_2.a(new StringBuilder(), path != null ? "Path '" + path + "'" : "Node", " contains invalid priority: Must be a string, double, ServerValue, or null"));
    }

    /**
     * Estimates the cost of each of the six modes for the text from the given position and
     * returns the cheapest one, or the current mode when the text is already consumed.
     */
    public static int p(CharSequence charSequence, int i, int i2) {
        // Past the end of the text there is nothing to weigh, so the current mode stays.
        if (i >= charSequence.length()) {
            return i2;
        }
        int i3 = 0;
        // From mode 0 the other modes start at 1, or 1.25 for mode 5; from any other mode each
        // starts one higher. The current mode is reset to 0 on the next line, so staying costs
        // nothing at the start.
        float[] fArr = i2 == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
        fArr[i2] = 0.0f;
        while (true) {
            int i4 = i + i3;
            // End of text: the cheapest rounded cost decides. For "12" from mode 0 the costs end
            // as 1.0, 2.33, 2.33, 2.33, 2.5 and 3.25, round to 1, 3, 3, 3, 3, 4, and mode 0 wins.
            if (i4 == charSequence.length()) {
                byte[] bArr = new byte[6];
                int[] iArr = new int[6];
                int minCost = e(fArr, iArr, Integer.MAX_VALUE, bArr);
                int i5 = 0;
                for (int i6 = 0; i6 < 6; i6++) {
                    i5 += bArr[i6];
                }
                // Mode 0 wins any tie it is part of, while modes 5, 4, 2 and 3 win here only as
                // the sole cheapest.
                if (iArr[0] == minCost) {
                    return 0;
                }
                if (i5 == 1 && bArr[5] > 0) {
                    return 5;
                }
                if (i5 == 1 && bArr[4] > 0) {
                    return 4;
                }
                if (i5 == 1 && bArr[2] > 0) {
                    return 2;
                }
                // Mode 1 is the fallback, so it also wins any tie between other modes.
                return (i5 != 1 || bArr[3] <= 0) ? 1 : 3;
            }
            char charAt = charSequence.charAt(i4);
            i3++;
            // Digits cost half each in mode 0. Before any other character the running cost is
            // rounded up, so a lone pending digit is charged in full: "1A" costs 0.5, then 1, then
            // 2.
            if (i(charAt)) {
                fArr[0] = fArr[0] + 0.5f;
            } else if (k(charAt)) {
                fArr[0] = (float) Math.ceil(fArr[0]);
                fArr[0] = fArr[0] + 2.0f;
            } else {
                fArr[0] = (float) Math.ceil(fArr[0]);
                fArr[0] = fArr[0] + 1.0f;
            }
            // Modes 1 and 2 charge two-thirds for their own set (space, digits and upper case for
            // mode 1, lower case for mode 2), 4/3 for other characters and 8/3 for codes 128 to
            // 255.
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'A' && charAt <= 'Z')) {
                fArr[1] = fArr[1] + 0.6666667f;
            } else if (k(charAt)) {
                fArr[1] = fArr[1] + 2.6666667f;
            } else {
                fArr[1] = fArr[1] + 1.3333334f;
            }
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z')) {
                fArr[2] = fArr[2] + 0.6666667f;
            } else if (k(charAt)) {
                fArr[2] = fArr[2] + 2.6666667f;
            } else {
                fArr[2] = fArr[2] + 1.3333334f;
            }
            // Mode 3 is cheap only for l's set, mode 4 is cheap for ' ' through '^', and mode 5
            // adds a flat 1 per character.
            if (l(charAt)) {
                fArr[3] = fArr[3] + 0.6666667f;
            } else if (k(charAt)) {
                fArr[3] = fArr[3] + 4.3333335f;
            } else {
                fArr[3] = fArr[3] + 3.3333333f;
            }
            if (charAt >= ' ' && charAt <= '^') {
                fArr[4] = fArr[4] + 0.75f;
            } else if (k(charAt)) {
                fArr[4] = fArr[4] + 4.25f;
            } else {
                fArr[4] = fArr[4] + 3.25f;
            }
            fArr[5] = fArr[5] + 1.0f;
            // From the fourth character on, a mode is returned early once it clearly leads;
            // otherwise the loop reads the next character.
            if (i3 >= 4) {
                int[] iArr2 = new int[6];
                byte[] bArr2 = new byte[6];
                e(fArr, iArr2, Integer.MAX_VALUE, bArr2);
                int i7 = 0;
                for (int i8 = 0; i8 < 6; i8++) {
                    i7 += bArr2[i8];
                }
                // Here mode 0 must be strictly cheaper than all five others, unlike at the end of
                // text, where a tie is enough.
                if (iArr2[0] < iArr2[5] && iArr2[0] < iArr2[1] && iArr2[0] < iArr2[2] && iArr2[0] < iArr2[3] && iArr2[0] < iArr2[4]) {
                    return 0;
                }
                // Mode 5 wins when it beats mode 0 or when no mode from 1 to 4 shares the lowest
                // cost.
                if (iArr2[5] < iArr2[0] || (bArr2[1] + bArr2[2] + bArr2[3] + bArr2[4] == 0)) {
                    return 5;
                }
                if (i7 == 1 && bArr2[4] > 0) {
                    return 4;
                }
                if (i7 == 1 && bArr2[2] > 0) {
                    return 2;
                }
                if (i7 == 1 && bArr2[3] > 0) {
                    return 3;
                }
                // Mode 1 needs a lead of more than one over modes 0, 2, 4 and 5. If it is level
                // with mode 3, the text ahead decides: a character accepted by n picks 3, while a
                // character l rejects, or the end of the text, picks 1.
                if (iArr2[1] + 1 < iArr2[0] && iArr2[1] + 1 < iArr2[5] && iArr2[1] + 1 < iArr2[4] && iArr2[1] + 1 < iArr2[2]) {
                    if (iArr2[1] < iArr2[3]) {
                        return 1;
                    }
                    if (iArr2[1] == iArr2[3]) {
                        int i9 = i + i3;
                        while (true) {
                            i9++;
                            if (i9 >= charSequence.length()) {
                                return 1;
                            }
                            char charAt2 = charSequence.charAt(i9);
                            if (n(charAt2)) {
                                return 3;
                            }
                            if (!l(charAt2)) {
                                return 1;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds the costs up into {@code iArr}, marks in {@code bArr} the entries with the lowest
     * cost and returns that cost.
     */
    public static int e(float[] fArr, int[] iArr, int i, byte[] bArr) {
        // Passing Integer.MAX_VALUE as i lets the first cost set the minimum. Each mode at the
        // lowest rounded cost gets a 1 in bArr, and a new lower cost clears earlier marks: costs
        // 1.2, 2, 2, 3, 3, 4 round to 2, 2, 2, 3, 3, 4, give 2, and mark 1, 1, 1, 0, 0, 0.
        int min = i;
        Arrays.fill(bArr, (byte) 0);
        for (int i2 = 0; i2 < 6; i2++) {
            iArr[i2] = (int) Math.ceil((double) fArr[i2]);
            if (min > iArr[i2]) {
                Arrays.fill(bArr, (byte) 0);
                min = iArr[i2];
            }
            if (min == iArr[i2]) {
                bArr[i2] = (byte) (bArr[i2] + 1);
            }
        }
        return min;
    }

    /**
     * Keeps at most six fraction digits with US symbols and drops trailing zeros: 2.0 gives "2",
     * 3.14 gives "3.14" and 1.23456789 gives "1.234568".
     */
    public static String f(double d) {
        return String.format(Locale.US, "%s", new DecimalFormat("0.######", new DecimalFormatSymbols(Locale.US)).format(d));
    }

    /**
     * Date styles 0 to 3 run from the fullest to the shortest pattern, in the same order as
     * DateFormat.FULL to SHORT; 3 keeps the default "M/d/yy". Any other number throws, and the
     * result is always US English.
     */
    public static DateFormat g(int dateStyle, int timeStyle) {
        StringBuilder sb = new StringBuilder();
        String str = "M/d/yy";
        if (dateStyle != 0) {
            if (dateStyle == 1) {
                str = "MMMM d, yyyy";
            } else if (dateStyle == 2) {
                str = "MMM d, yyyy";
            } else if (dateStyle != 3) {
                throw new IllegalArgumentException(android.support.v4.media.d_2.a("Unknown DateFormat style: ", dateStyle));
            }
        }
        else {
                str = "EEEE, MMMM d, yyyy";
        }
        sb.append(str).append(" ");
        String timePattern;
        // Time styles 0 and 1 share a pattern with the zone, 2 drops the zone and 3 also drops the
        // seconds, so (2, 3) gives "MMM d, yyyy h:mm a".
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(android.support.v4.media.d_2.a("Unknown DateFormat style: ", timeStyle));
        }
        return new SimpleDateFormat(sb.append(timePattern).toString(), Locale.US);
    }


    /**
     * Two nulls are equal, and a null first argument never calls equals.
     */
    public static boolean c(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }


    public static Node a() {
        return EmptyValueNode.INSTANCE;
    }

    /**
     * Null input gives null. A non-empty zzf makes a PhoneMultiFactorInfo, otherwise a non-null
     * zzc makes a zzau, and a record with neither also gives null.
     */
    public static MultiFactorInfo t(zzadi enrollment) {
        if (enrollment == null) {
            return null;
        }
        if (!TextUtils.isEmpty(enrollment.zzf())) {
            return new PhoneMultiFactorInfo(enrollment.zze(), enrollment.zzd(), enrollment.zza(), Preconditions.checkNotEmpty(enrollment.zzf()));
        }
        return enrollment.zzc() != null ? new zzau(enrollment.zze(), enrollment.zzd(), enrollment.zza(), Preconditions.checkNotNull(enrollment.zzc(), "totpInfo cannot not be null.")) : null;
    }

    /**
     * Always returns a new list, empty for null or empty input. Records that t maps to null are
     * dropped, and an element that is not a zzadi throws ClassCastException.
     */
    public static List u(List list) {
        if (list != null) {
            if (!list.isEmpty()) {
                List mutableList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MultiFactorInfo multiFactorInfo = t((zzadi) it.next());
                    if (multiFactorInfo != null) {
                        mutableList.add(multiFactorInfo);
                    }
                }
                return mutableList;
            }
        }
        return new ArrayList();
    }

}
