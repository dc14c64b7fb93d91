/*
 * Matches a prime size against four layouts and, when asked, reads that size's properties resource
 * through a fixed sequence of v0_2 calls, each with a key and fixed counts. The constructor tests
 * primeBits against 434, then 503, then 610, then 751 through nested ifs, so at most one loading
 * branch runs. Each loading branch opens its resource relative to a different ParamsNNN class and
 * loads it into a java.util.Properties. It then makes the calls and derives two equal buffer
 * lengths from the last ph2_path value. The eight static constants are built during class
 * initialisation, in declaration order.
 */
package app.picnic;

import androidx.room.v0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Parameter sets for four prime sizes. When withProperties is true, the constructor reads the
 * matching properties resource and reads named entries with fixed lengths. When it is false, the
 * constructor does nothing.
 */
public final class PicnicParameters {
    /**
     * DEFAULT and the three false-flag constants load no resources.
     */
    public static final PicnicParameters DEFAULT = new PicnicParameters();
    /**
     * These take the 503, 610 and 751 branches but stop at the withProperties test, so no resource
     * is opened.
     */
    public static final PicnicParameters P503 = new PicnicParameters(503, false);
    public static final PicnicParameters P610 = new PicnicParameters(610, false);
    public static final PicnicParameters P751 = new PicnicParameters(751, false);
    /**
     * These four run during class initialisation, so all four properties files are read the first
     * time the class is used. An IllegalStateException thrown here reaches callers as
     * ExceptionInInitializerError.
     */
    public static final PicnicParameters P434_WITH_PROPERTIES = new PicnicParameters(434, true);
    /**
     * Static fields initialise in textual order, so p434.properties is read first, then 503, 610
     * and 751. If one fails, the later constants are never built and the class cannot be
     * initialised afterwards.
     */
    public static final PicnicParameters P503_WITH_PROPERTIES = new PicnicParameters(503, true);
    public static final PicnicParameters P610_WITH_PROPERTIES = new PicnicParameters(610, true);
    public static final PicnicParameters P751_WITH_PROPERTIES = new PicnicParameters(751, true);

    /**
     * primeBits is matched by exact equality, and withProperties is tested only after a size
     * matches, so a call with false costs at most four int comparisons.
     */
    public PicnicParameters(final int primeBits, final boolean withProperties) {

        // Sizes other than 434, 503, 610 and 751 fall through every branch and give an instance
        // with nothing loaded.
        if (primeBits != 434) {
            if (primeBits != 503) {
                if (primeBits != 610) {
                    // Reached only when primeBits is not 434, 503 or 610; an unmatched value such
                    // as 512 fails this test too and nothing runs.
                    if (primeBits == 751) {
                        if (withProperties) {
                            // Class.getResourceAsStream resolves a relative name against the
                            // package of Params751, so p751.properties must sit beside that class,
                            // not beside this one.
                            final InputStream resourceAsStream = Params751.class.getResourceAsStream("p751.properties");
                            final Properties properties = new Properties();
                            // The try-with-resources closes the stream after the block on success
                            // or exception, and an IOException thrown while closing also lands in
                            // the catch below.
                            try (InputStream stream = resourceAsStream) {
                                // Properties.load reads the ISO 8859-1 key=value format into
                                // memory; every later call reads from this one map, not from the
                                // stream.
                                properties.load(resourceAsStream);
                                // ph2_path must hold 94 ints here. Its last entry, index 93, sets
                                // the buffer size below.
                                final int[] ph2Path = v0_2.e(properties, "ph2_path", 94);
                                v0_2.e(properties, "ph3_path", 81);
                                // Each size uses a width of ceil(primeBits / 64): 7, 8, 10 and 12
                                // for 434, 503, 610 and 751. Most lengths are multiples of it; for
                                // example, A_gen is 6 times the width: 42, 48, 60, 72.
                                v0_2.c(properties, "A_gen", 72);
                                v0_2.c(properties, "B_gen", 72);
                                // XQB3, u_entang and u0_entang take two widths (24), the
                                // basis_zero keys take eight (96) and B_gen_3_tors takes sixteen
                                // (192).
                                v0_2.c(properties, "XQB3", 24);
                                v0_2.c(properties, "A_basis_zero", 96);
                                v0_2.c(properties, "B_basis_zero", 96);
                                v0_2.c(properties, "B_gen_3_tors", 192);
                                // These keys each take a length of one width, 12 in this set.
                                v0_2.c(properties, "g_R_S_im", 12);
                                v0_2.c(properties, "Montgomery_R2", 12);
                                v0_2.c(properties, "Montgomery_RB1", 12);
                                v0_2.c(properties, "Montgomery_RB2", 12);
                                v0_2.c(properties, "Montgomery_one", 12);
                                v0_2.c(properties, "threeinv", 12);
                                v0_2.c(properties, "u_entang", 24);
                                v0_2.c(properties, "u0_entang", 24);
                                // The table entries use the same row counts, 17 or 34, for every
                                // size, with the width as the second argument.
                                v0_2.d(properties, "table_r_qr", 17, 12);
                                v0_2.d(properties, "table_r_qnr", 17, 12);
                                v0_2.d(properties, "table_v_qr", 34, 12);
                                v0_2.d(properties, "table_v_qnr", 34, 12);
                                // Unlike its neighbours this call passes no key name, only the
                                // width; each size passes its own width here (12, 10, 8, 7).
                                v0_2.b(properties, 12);
                                // The T_ lengths are whole multiples of the width too: 17184 is
                                // 1432 widths, 13320 is 1110 and 48 is 4.
                                v0_2.c(properties, "T_tate3", 17184);
                                v0_2.c(properties, "T_tate2_firststep_P", 48);
                                v0_2.c(properties, "T_tate2_P", 13320);
                                v0_2.c(properties, "T_tate2_firststep_Q", 48);
                                v0_2.c(properties, "T_tate2_Q", 13320);
                                // The 751 and 434 files need both ph3_T1 and ph3_T2, while 503 and
                                // 610 read a single ph3_T key.
                                v0_2.c(properties, "ph2_T", 17856);
                                // ph3_T1 and ph3_T2 share one length, 24960, which is 2080 widths.
                                v0_2.c(properties, "ph3_T1", 24960);
                                v0_2.c(properties, "ph3_T2", 24960);
                                // Example: if ph2_path ends in 10, size is (735 + 10) * 2 = 1490
                                // longs for each buffer.
                                final int size = (735 + ph2Path[93]) * 2;
                                // Both buffers get their length from the same expression. If the
                                // last ph2_path value is below -735, the length is negative and
                                // new long[] throws NegativeArraySizeException, which passes the
                                // IOException catch untouched.
                                final long[] firstBuffer = new long[size];
                                final long[] secondBuffer = new long[size];
                            }
                            catch (IOException ex) {
                                // The IOException is rethrown unchecked so the constructor needs
                                // no throws clause; its message and cause are kept.
                                throw new IllegalStateException("unable to load Picnic properties: " + ex.getMessage(), ex);
                            }
                        }
                    }
                }
                else if (withProperties) {
                    // Reached for primeBits 610 with withProperties true; the file is looked up
                    // beside Params610, and the width in this set is 10.
                    final InputStream resourceAsStream = Params610.class.getResourceAsStream("p610.properties");
                    final Properties properties = new Properties();
                    try (InputStream stream = resourceAsStream) {
                        properties.load(resourceAsStream);
                        // Here ph3_path, with 65 entries, is longer than ph2_path, with 62, the
                        // reverse of 751's 94 and 81.
                        final int[] ph2Path = v0_2.e(properties, "ph2_path", 62);
                        v0_2.e(properties, "ph3_path", 65);
                        v0_2.c(properties, "A_gen", 60);
                        v0_2.c(properties, "B_gen", 60);
                        v0_2.c(properties, "XQB3", 20);
                        v0_2.c(properties, "A_basis_zero", 80);
                        v0_2.c(properties, "B_basis_zero", 80);
                        v0_2.c(properties, "B_gen_3_tors", 160);
                        v0_2.c(properties, "g_R_S_im", 10);
                        v0_2.c(properties, "Montgomery_R2", 10);
                        v0_2.c(properties, "Montgomery_RB1", 10);
                        v0_2.c(properties, "Montgomery_RB2", 10);
                        v0_2.c(properties, "Montgomery_one", 10);
                        v0_2.c(properties, "threeinv", 10);
                        v0_2.c(properties, "u_entang", 20);
                        v0_2.c(properties, "u0_entang", 20);
                        v0_2.d(properties, "table_r_qr", 17, 10);
                        v0_2.d(properties, "table_r_qnr", 17, 10);
                        v0_2.d(properties, "table_v_qr", 34, 10);
                        v0_2.d(properties, "table_v_qnr", 34, 10);
                        // As in every branch, the keyless call gets the width, here 10.
                        v0_2.b(properties, 10);
                        // T_tate3 is 1150 widths and each T_tate2 table is 909.
                        v0_2.c(properties, "T_tate3", 11500);
                        v0_2.c(properties, "T_tate2_firststep_P", 40);
                        v0_2.c(properties, "T_tate2_P", 9090);
                        v0_2.c(properties, "T_tate2_firststep_Q", 40);
                        v0_2.c(properties, "T_tate2_Q", 9090);
                        v0_2.c(properties, "ph2_T", 19520);
                        // The single ph3_T length, 16640, is 1664 widths.
                        v0_2.c(properties, "ph3_T", 16640);
                        // Same rule with base 959 and index 61, the last of 62 ph2_path entries.
                        final int size = (959 + ph2Path[61]) * 2;
                        // For example, a last ph2_path value of 1 gives (959 + 1) * 2 = 1920 for
                        // each buffer.
                        final long[] firstBuffer = new long[size];
                        final long[] secondBuffer = new long[size];
                    }
                    catch (IOException ex) {
                        // The wrapping is the same as in the 751 branch, and the original
                        // IOException stays reachable through getCause.
                        throw new IllegalStateException("unable to load Picnic properties: " + ex.getMessage(), ex);
                    }
                }
            }
            else if (withProperties) {
                // Reached for 503 with withProperties true; the width here is 8, so A_gen is 48
                // and the basis_zero keys are 64.
                final InputStream resourceAsStream = Params503.class.getResourceAsStream("p503.properties");
                final Properties properties = new Properties();
                try (InputStream stream = resourceAsStream) {
                    properties.load(resourceAsStream);
                    final int[] ph2Path = v0_2.e(properties, "ph2_path", 51);
                    v0_2.e(properties, "ph3_path", 54);
                    v0_2.c(properties, "A_gen", 48);
                    v0_2.c(properties, "B_gen", 48);
                    v0_2.c(properties, "XQB3", 16);
                    v0_2.c(properties, "A_basis_zero", 64);
                    v0_2.c(properties, "B_basis_zero", 64);
                    v0_2.c(properties, "B_gen_3_tors", 128);
                    v0_2.c(properties, "g_R_S_im", 8);
                    v0_2.c(properties, "Montgomery_R2", 8);
                    v0_2.c(properties, "Montgomery_RB1", 8);
                    v0_2.c(properties, "Montgomery_RB2", 8);
                    v0_2.c(properties, "Montgomery_one", 8);
                    v0_2.c(properties, "threeinv", 8);
                    v0_2.c(properties, "u_entang", 16);
                    v0_2.c(properties, "u0_entang", 16);
                    v0_2.d(properties, "table_r_qr", 17, 8);
                    v0_2.d(properties, "table_r_qnr", 17, 8);
                    v0_2.d(properties, "table_v_qr", 34, 8);
                    v0_2.d(properties, "table_v_qnr", 34, 8);
                    v0_2.b(properties, 8);
                    // T_tate3, at 7616, is 952 widths. The T_tate2 tables, at 5952, are 744
                    // widths, ph2_T at 12800 is 1600 and ph3_T at 11024 is 1378.
                    v0_2.c(properties, "T_tate3", 7616);
                    v0_2.c(properties, "T_tate2_firststep_P", 32);
                    v0_2.c(properties, "T_tate2_P", 5952);
                    v0_2.c(properties, "T_tate2_firststep_Q", 32);
                    v0_2.c(properties, "T_tate2_Q", 5952);
                    v0_2.c(properties, "ph2_T", 12800);
                    v0_2.c(properties, "ph3_T", 11024);
                    // Same rule with base 783 and index 50, the last of 51 ph2_path entries.
                    final int size = (783 + ph2Path[50]) * 2;
                    // With a last ph2_path value of 3, each buffer is (783 + 3) * 2 = 1572 long.
                    final long[] firstBuffer = new long[size];
                    final long[] secondBuffer = new long[size];
                }
                catch (IOException ex) {
                    // An IOException from load or close surfaces as IllegalStateException, with
                    // the original kept as its cause.
                    throw new IllegalStateException("unable to load Picnic properties: " + ex.getMessage(), ex);
                }
            }
        }
        else if (withProperties) {
            // 434 is the first value tested, so it reaches this branch without the other
            // comparisons; the file is looked up beside Params434.
            final InputStream resourceAsStream = Params434.class.getResourceAsStream("p434.properties");
            final Properties properties = new Properties();
            try (InputStream stream = resourceAsStream) {
                properties.load(resourceAsStream);
                final int[] ph2Path = v0_2.e(properties, "ph2_path", 55);
                // Only here is the ph3_path result kept, because the third buffer below sizes
                // itself from its last entry.
                final int[] ph3Path = v0_2.e(properties, "ph3_path", 47);
                v0_2.c(properties, "A_gen", 42);
                v0_2.c(properties, "B_gen", 42);
                v0_2.c(properties, "XQB3", 14);
                v0_2.c(properties, "A_basis_zero", 56);
                v0_2.c(properties, "B_basis_zero", 56);
                v0_2.c(properties, "B_gen_3_tors", 112);
                // Single-width keys are 7 long in this set.
                v0_2.c(properties, "g_R_S_im", 7);
                // Only the 434 set reads g_phiR_phiS_re and g_phiR_phiS_im, and it skips
                // Montgomery_R2 and Montgomery_one.
                v0_2.c(properties, "g_phiR_phiS_re", 7);
                v0_2.c(properties, "g_phiR_phiS_im", 7);
                v0_2.c(properties, "Montgomery_RB1", 7);
                v0_2.c(properties, "Montgomery_RB2", 7);
                v0_2.c(properties, "threeinv", 7);
                v0_2.c(properties, "u_entang", 14);
                v0_2.c(properties, "u0_entang", 14);
                v0_2.d(properties, "table_r_qr", 17, 7);
                v0_2.d(properties, "table_r_qnr", 17, 7);
                v0_2.d(properties, "table_v_qr", 34, 7);
                v0_2.d(properties, "table_v_qnr", 34, 7);
                // This is the keyless call with the width 7, as in the other branches.
                v0_2.b(properties, 7);
                // T_tate3, at 5740, is 820 widths. The T_tate2 tables are 642 widths, and ph3_T1
                // and ph3_T2 are 1196 each.
                v0_2.c(properties, "T_tate3", 5740);
                v0_2.c(properties, "T_tate2_firststep_P", 28);
                v0_2.c(properties, "T_tate2_P", 4494);
                v0_2.c(properties, "T_tate2_firststep_Q", 28);
                v0_2.c(properties, "T_tate2_Q", 4494);
                v0_2.c(properties, "ph2_T", 6048);
                v0_2.c(properties, "ph3_T1", 8372);
                v0_2.c(properties, "ph3_T2", 8372);
                // Base 423 with index 54, the last of 55 ph2_path entries.
                final int size = (423 + ph2Path[54]) * 2;
                // For example, a last ph2_path value of 5 gives (423 + 5) * 2 = 856 per buffer,
                // and a ph3_path ending in 5 gives (584 + 5) * 2 = 1178 for the third.
                final long[] firstBuffer = new long[size];
                final long[] secondBuffer = new long[size];
                // Only 434 sizes a third buffer, from the last of 47 ph3_path entries: (584 +
                // ph3Path[46]) * 2.
                final long[] thirdBuffer = new long[(584 + ph3Path[46]) * 2];
            }
            catch (IOException ex) {
                // This is wrapped like the other branches, so callers see the same exception type
                // whichever size failed.
                throw new IllegalStateException("unable to load Picnic properties: " + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Performs no loading; DEFAULT is built this way.
     */
    public PicnicParameters() {
    }
}
