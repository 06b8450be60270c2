/*
 * Holds one record of settings values and turns it into and out of a tagged binary form, tracking
 * which scalar fields are present with one bit each in bitField0_ and bitField1_. The static
 * setters, the decoding loop in k and the field-by-field combining step in k set those bits, and
 * a() and b() read them to decide which fields to size and write. The repeated fields labels_ and
 * codes_ have no presence bit and are emitted once per element. The shared DEFAULT_INSTANCE, built
 * once in the static block, backs getDefaultInstance, the lazily created parser, parser() and
 * newBuilder(). a() stores its byte count in the inherited field m and returns that stored value
 * whenever m is not -1.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.g1_2;
import q1.i1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.x0_2;
import q1.y0_2;
import q1.y_2;

/**
 * Field numbers, tags and bits are tied together across k, a() and b(); adding or moving a field
 * means updating the decode case, the combine line, the size check, the write call and any setter,
 * all with the same bit.
 */
public final class AppSettings extends t0_2 implements g1_2 {
    /**
     * Created in the static block and returned by several cases of k. It is also the source for
     * the parser, for parser() and for newBuilder().
     */
    static final AppSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 8 of k publishes a fully built k0_2 to
     * other threads; without it a thread could observe a non-null reference before construction is
     * visible.
     */
    private static volatile k0_2 PARSER;
    /**
     * Presence masks: bitField0_ bits 0 to 31 cover startTime_ through expiresAt_ in declaration
     * order, and bitField1_ bits 0 to 28 cover enabled_ through mask_. Bit 31 of bitField0_ is the
     * sign bit, so its checks compare against Integer.MIN_VALUE instead of a positive constant.
     */
    int bitField0_, bitField1_;
    /**
     * Long fields are read with d.j() and written with writer.f, except lastSeen_, which is read
     * with d.n() and written with writer.u as an 8-byte fixed value.
     */
    long startTime_, endTime_;
    String title_, author_, summary_, category_, source_;
    int priority_, level_;
    String region_, locale_, owner_, zone_, host_, path_;
    int port_;
    String query_;
    int retries_, timeout_;
    long interval_;
    int batchSize_, maxItems_, minItems_, quota_, rate_, burst_, window_;
    String token_, checksum_;
    int version_, revision_;
    long expiresAt_;
    boolean enabled_;
    String mode_;
    boolean verbose_;
    String format_;
    /**
     * Repeated string field 48, created by t0_2.B() and replaced by a copy from t0_2.r whenever
     * e() reports false before an add.
     */
    private y0_2 labels_;
    private long sequence_;
    private boolean flagged_;
    float scale_, weight_;
    boolean visible_;
    String group_;
    long createdAt_, updatedAt_, deletedAt_;
    int depth_, offset_, limit_, count_, total_, cursor_, shards_, delay_, margin_, ratio_;
    String hash_;
    int ttl_, maxAge_;
    long lastSeen_;
    int flags_, mask_;
    /**
     * Repeated int field 74, created by t0_2.z(); like labels_, it is replaced by a copy from
     * t0_2.q whenever e() reports false before an element is added.
     */
    x0_2 codes_;

    /**
     * Private, so new instances come only from case 1 of k and from the static block.
     */
    private AppSettings() {
        // Every string field starts as "" instead of null, so the string fields are non-null on a
        // fresh instance and the string setters refuse null to keep it that way.
        title_ = ""; author_ = ""; summary_ = ""; category_ = ""; source_ = "";
        region_ = ""; locale_ = ""; owner_ = ""; zone_ = ""; host_ = ""; path_ = "";
        query_ = ""; token_ = ""; checksum_ = ""; mode_ = ""; format_ = "";
        // The two list fields get their starting values from t0_2 factory calls; nothing else in
        // the constructor sets presence bits, so a fresh instance reports every scalar field
        // absent.
        labels_ = t0_2.B(); group_ = ""; hash_ = "";
        codes_ = t0_2.z();
    }

    static {
        // The default instance is built before any other code in the class can run, because case
        // 7, case 2 and the parser all depend on it.
        DEFAULT_INSTANCE = new AppSettings();
        // x() is called on the default instance once, immediately after construction and before it
        // is published to any other code path.
        DEFAULT_INSTANCE.x();
    }

    /**
     * Single dispatch point for operations chosen by r0_2; the case numbers come from the
     * SwitchMaps table indexed by the ordinal, not from the ordinal itself, so reordering r0_2
     * without that table breaks the mapping.
     */
    @Override
    protected final Object k(r0_2 method, Object arg0, Object arg1) {
        // dispatch on the requested operation
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            // Cases 7 and 2 both hand back the one shared default instance.
            case 7: return DEFAULT_INSTANCE;
            case 8: {
                // Double-checked locking: the first unsynchronized read avoids taking the lock
                // once the parser exists, and the second read inside the lock stops two threads
                // from each creating a k0_2.
                k0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettings.class) {
                        parser = PARSER;
                        // The parser is built around DEFAULT_INSTANCE and assigned to both the
                        // local and the volatile field in one statement.
                        if (parser == null) { parser = PARSER = new k0_2(DEFAULT_INSTANCE); }
                    }
                }
                return parser;
            }
            // Returns a fresh instance with all bits clear and default field values.
            case 1: return new AppSettings();
            case 3: {
                // Calls g() on both list fields and returns null; no scalar fields or presence
                // bits are touched here.
                labels_.g();
                codes_.g();
                return null;
            }
            // Combines this instance with other field by field through the s0_2 visitor v, storing
            // each result back into this instance.
            case 5: {
                s0_2 v = (s0_2) arg0;
                AppSettings other = (AppSettings) arg1;
                // For long, string, boolean and float fields the visitor is passed this presence
                // flag, this value, other's presence flag, other's value. The same bit index is
                // tested on both sides, so a field's bit must match between instances.
                startTime_ = v.h((bitField0_ & 1) == 1, startTime_, (other.bitField0_ & 1) == 1, other.startTime_);
                endTime_ = v.h((bitField0_ & 2) == 2, endTime_, (other.bitField0_ & 2) == 2, other.endTime_);
                title_ = v.k((bitField0_ & 4) == 4, title_, (other.bitField0_ & 4) == 4, other.title_);
                author_ = v.k((bitField0_ & 8) == 8, author_, (other.bitField0_ & 8) == 8, other.author_);
                summary_ = v.k((bitField0_ & 16) == 16, summary_, (other.bitField0_ & 16) == 16, other.summary_);
                category_ = v.k((bitField0_ & 32) == 32, category_, (other.bitField0_ & 32) == 32, other.category_);
                source_ = v.k((bitField0_ & 64) == 64, source_, (other.bitField0_ & 64) == 64, other.source_);
                // For int fields the argument order differs from the other calls: both values come
                // first, then this flag and other's flag. Keep that order when adding an int
                // field.
                priority_ = v.l(priority_, other.priority_, (bitField0_ & 128) == 128, (other.bitField0_ & 128) == 128);
                level_ = v.l(level_, other.level_, (bitField0_ & 256) == 256, (other.bitField0_ & 256) == 256);
                region_ = v.k((bitField0_ & 512) == 512, region_, (other.bitField0_ & 512) == 512, other.region_);
                locale_ = v.k((bitField0_ & 1024) == 1024, locale_, (other.bitField0_ & 1024) == 1024, other.locale_);
                owner_ = v.k((bitField0_ & 2048) == 2048, owner_, (other.bitField0_ & 2048) == 2048, other.owner_);
                zone_ = v.k((bitField0_ & 4096) == 4096, zone_, (other.bitField0_ & 4096) == 4096, other.zone_);
                host_ = v.k((bitField0_ & 8192) == 8192, host_, (other.bitField0_ & 8192) == 8192, other.host_);
                path_ = v.k((bitField0_ & 16384) == 16384, path_, (other.bitField0_ & 16384) == 16384, other.path_);
                port_ = v.l(port_, other.port_, (bitField0_ & 32768) == 32768, (other.bitField0_ & 32768) == 32768);
                query_ = v.k((bitField0_ & 65536) == 65536, query_, (other.bitField0_ & 65536) == 65536, other.query_);
                retries_ = v.l(retries_, other.retries_, (bitField0_ & 131072) == 131072, (other.bitField0_ & 131072) == 131072);
                timeout_ = v.l(timeout_, other.timeout_, (bitField0_ & 262144) == 262144, (other.bitField0_ & 262144) == 262144);
                interval_ = v.h((bitField0_ & 524288) == 524288, interval_, (other.bitField0_ & 524288) == 524288, other.interval_);
                batchSize_ = v.l(batchSize_, other.batchSize_, (bitField0_ & 1048576) == 1048576, (other.bitField0_ & 1048576) == 1048576);
                maxItems_ = v.l(maxItems_, other.maxItems_, (bitField0_ & 2097152) == 2097152, (other.bitField0_ & 2097152) == 2097152);
                minItems_ = v.l(minItems_, other.minItems_, (bitField0_ & 4194304) == 4194304, (other.bitField0_ & 4194304) == 4194304);
                quota_ = v.l(quota_, other.quota_, (bitField0_ & 8388608) == 8388608, (other.bitField0_ & 8388608) == 8388608);
                rate_ = v.l(rate_, other.rate_, (bitField0_ & 16777216) == 16777216, (other.bitField0_ & 16777216) == 16777216);
                burst_ = v.l(burst_, other.burst_, (bitField0_ & 33554432) == 33554432, (other.bitField0_ & 33554432) == 33554432);
                window_ = v.l(window_, other.window_, (bitField0_ & 67108864) == 67108864, (other.bitField0_ & 67108864) == 67108864);
                token_ = v.k((bitField0_ & 134217728) == 134217728, token_, (other.bitField0_ & 134217728) == 134217728, other.token_);
                checksum_ = v.k((bitField0_ & 268435456) == 268435456, checksum_, (other.bitField0_ & 268435456) == 268435456, other.checksum_);
                version_ = v.l(version_, other.version_, (bitField0_ & 536870912) == 536870912, (other.bitField0_ & 536870912) == 536870912);
                revision_ = v.l(revision_, other.revision_, (bitField0_ & 1073741824) == 1073741824, (other.bitField0_ & 1073741824) == 1073741824);
                // The expiresAt bit is the sign bit of bitField0_, hence the test against
                // Integer.MIN_VALUE.
                expiresAt_ = v.h((bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE, expiresAt_, (other.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE, other.expiresAt_);
                // From here on presence is read from bitField1_, starting again at bit value 1 for
                // enabled_.
                enabled_ = v.e((bitField1_ & 1) == 1, enabled_, (other.bitField1_ & 1) == 1, other.enabled_);
                mode_ = v.k((bitField1_ & 2) == 2, mode_, (other.bitField1_ & 2) == 2, other.mode_);
                verbose_ = v.e((bitField1_ & 4) == 4, verbose_, (other.bitField1_ & 4) == 4, other.verbose_);
                format_ = v.k((bitField1_ & 8) == 8, format_, (other.bitField1_ & 8) == 8, other.format_);
                // Lists are passed as whole values with no presence flags, since neither list has
                // a bit.
                labels_ = v.d(labels_, other.labels_);
                sequence_ = v.h((bitField1_ & 16) == 16, sequence_, (other.bitField1_ & 16) == 16, other.sequence_);
                flagged_ = v.e((bitField1_ & 32) == 32, flagged_, (other.bitField1_ & 32) == 32, other.flagged_);
                // scale_ uses hasScale() instead of an inline mask; hasScale tests the same
                // bitField1_ bit 0x40 that the other code uses for scale.
                scale_ = v.i(hasScale(), scale_, other.hasScale(), other.scale_);
                weight_ = v.i((bitField1_ & 128) == 128, weight_, (other.bitField1_ & 128) == 128, other.weight_);
                visible_ = v.e((bitField1_ & 256) == 256, visible_, (other.bitField1_ & 256) == 256, other.visible_);
                group_ = v.k((bitField1_ & 512) == 512, group_, (other.bitField1_ & 512) == 512, other.group_);
                createdAt_ = v.h((bitField1_ & 1024) == 1024, createdAt_, (other.bitField1_ & 1024) == 1024, other.createdAt_);
                updatedAt_ = v.h((bitField1_ & 2048) == 2048, updatedAt_, (other.bitField1_ & 2048) == 2048, other.updatedAt_);
                deletedAt_ = v.h((bitField1_ & 4096) == 4096, deletedAt_, (other.bitField1_ & 4096) == 4096, other.deletedAt_);
                depth_ = v.l(depth_, other.depth_, (bitField1_ & 8192) == 8192, (other.bitField1_ & 8192) == 8192);
                offset_ = v.l(offset_, other.offset_, (bitField1_ & 16384) == 16384, (other.bitField1_ & 16384) == 16384);
                limit_ = v.l(limit_, other.limit_, (bitField1_ & 32768) == 32768, (other.bitField1_ & 32768) == 32768);
                count_ = v.l(count_, other.count_, (bitField1_ & 65536) == 65536, (other.bitField1_ & 65536) == 65536);
                total_ = v.l(total_, other.total_, (bitField1_ & 131072) == 131072, (other.bitField1_ & 131072) == 131072);
                cursor_ = v.l(cursor_, other.cursor_, (bitField1_ & 262144) == 262144, (other.bitField1_ & 262144) == 262144);
                shards_ = v.l(shards_, other.shards_, (bitField1_ & 524288) == 524288, (other.bitField1_ & 524288) == 524288);
                delay_ = v.l(delay_, other.delay_, (bitField1_ & 1048576) == 1048576, (other.bitField1_ & 1048576) == 1048576);
                margin_ = v.l(margin_, other.margin_, (bitField1_ & 2097152) == 2097152, (other.bitField1_ & 2097152) == 2097152);
                ratio_ = v.l(ratio_, other.ratio_, (bitField1_ & 4194304) == 4194304, (other.bitField1_ & 4194304) == 4194304);
                hash_ = v.k((bitField1_ & 8388608) == 8388608, hash_, (other.bitField1_ & 8388608) == 8388608, other.hash_);
                ttl_ = v.l(ttl_, other.ttl_, (bitField1_ & 16777216) == 16777216, (other.bitField1_ & 16777216) == 16777216);
                maxAge_ = v.l(maxAge_, other.maxAge_, (bitField1_ & 33554432) == 33554432, (other.bitField1_ & 33554432) == 33554432);
                lastSeen_ = v.h((bitField1_ & 67108864) == 67108864, lastSeen_, (other.bitField1_ & 67108864) == 67108864, other.lastSeen_);
                flags_ = v.l(flags_, other.flags_, (bitField1_ & 134217728) == 134217728, (other.bitField1_ & 134217728) == 134217728);
                mask_ = v.l(mask_, other.mask_, (bitField1_ & 268435456) == 268435456, (other.bitField1_ & 268435456) == 268435456);
                // codes_ is handed to v.g whole, the same way labels_ goes to v.d.
                codes_ = v.g(codes_, other.codes_);
                // The masks are OR-ed only when v is the specific instance q0_2.a; with any other
                // visitor the presence bits of this instance are left as they were.
                if (v == q0_2.a) {
                    bitField0_ |= other.bitField0_;
                    bitField1_ |= other.bitField1_;
                }
                // Returns this instance itself, now holding the combined values.
                return this;
            }
            // Reads tags from the y_2 decoder until tag 0 arrives or the fallback u rejects a tag.
            // Each tag packs field number times 8 plus a wire type, for example 26 = 3 × 8 + 2 for
            // the length-delimited field 3.
            case 6: {
                y_2 d = (y_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // d.a() yields the next tag; a return of 0 is handled below as the end of
                        // input for this loop.
                        int tag = d.a();
                        switch (tag) {
                            // Tag 0 ends the loop; none of the field cases use it, since every
                            // field number here is at least 1.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 = 1 × 8 + 0, field 1 as a varint, so startTime_ is read with
                            // d.j() and bit 1 of bitField0_ is set.
                            case 8:
                            	bitField0_ |= 0x00000001;
                                startTime_ = d.j();
                                break;
                            case 16: // field 2: endTime
                            	bitField0_ |= 0x00000002;
                                endTime_ = d.j();
                                break;
                            // For string cases the value is read first and the bit set after, so
                            // if d.s() throws, the presence bit for that field stays clear.
                            case 26: // field 3: title
                                String s = d.s();
                                bitField0_ |= 0x00000004;
                                title_ = s;
                                break;
                            case 34: // field 4: author
                                String s1 = d.s();
                                bitField0_ |= 0x00000008;
                                author_ = s1;
                                break;
                            case 42: // field 5: summary
                                String s2 = d.s();
                                bitField0_ |= 0x00000010;
                                summary_ = s2;
                                break;
                            case 50: // field 6: category
                                String s3 = d.s();
                                bitField0_ |= 0x00000020;
                                category_ = s3;
                                break;
                            case 58: // field 7: source
                                String s4 = d.s();
                                bitField0_ |= 0x00000040;
                                source_ = s4;
                                break;
                            // Field numbers skip 8, 9, 12 and 13; tags for those numbers fall
                            // through to the default branch.
                            case 80: // field 10: priority
                            	bitField0_ |= 0x00000080;
                                priority_ = d.l();
                                break;
                            case 88: // field 11: level
                            	bitField0_ |= 0x00000100;
                                level_ = d.l();
                                break;
                            case 114: // field 14: region
                                String s5 = d.s();
                                bitField0_ |= 0x00000200;
                                region_ = s5;
                                break;
                            case 122: // field 15: locale
                                String s6 = d.s();
                                bitField0_ |= 0x00000400;
                                locale_ = s6;
                                break;
                            case 130: // field 16: owner
                                String s7 = d.s();
                                bitField0_ |= 0x00000800;
                                owner_ = s7;
                                break;
                            case 162: // field 20: zone
                                String s8 = d.s();
                                bitField0_ |= 0x00001000;
                                zone_ = s8;
                                break;
                            case 170: // field 21: host
                                String s9 = d.s();
                                bitField0_ |= 0x00002000;
                                host_ = s9;
                                break;
                            case 178: // field 22: path
                                String s10 = d.s();
                                bitField0_ |= 0x00004000;
                                path_ = s10;
                                break;
                            case 184: // field 23: port
                            	bitField0_ |= 0x00008000;
                                port_ = d.l();
                                break;
                            case 202: // field 25: query
                                String s11 = d.s();
                                bitField0_ |= 0x00010000;
                                query_ = s11;
                                break;
                            case 208: // field 26: retries
                            	bitField0_ |= 0x00020000;
                                retries_ = d.l();
                                break;
                            case 216: // field 27: timeout
                            	bitField0_ |= 0x00040000;
                                timeout_ = d.l();
                                break;
                            case 224: // field 28: interval
                            	bitField0_ |= 0x00080000;
                                interval_ = d.j();
                                break;
                            case 232: // field 29: batchSize
                            	bitField0_ |= 0x00100000;
                                batchSize_ = d.l();
                                break;
                            case 240: // field 30: maxItems
                            	bitField0_ |= 0x00200000;
                                maxItems_ = d.l();
                                break;
                            case 248: // field 31: minItems
                            	bitField0_ |= 0x00400000;
                                minItems_ = d.l();
                                break;
                            case 256: // field 32: quota
                            	bitField0_ |= 0x00800000;
                                quota_ = d.l();
                                break;
                            case 264: // field 33: rate
                            	bitField0_ |= 0x01000000;
                                rate_ = d.l();
                                break;
                            case 272: // field 34: burst
                            	bitField0_ |= 0x02000000;
                                burst_ = d.l();
                                break;
                            case 280: // field 35: window
                            	bitField0_ |= 0x04000000;
                                window_ = d.l();
                                break;
                            case 290: // field 36: token
                                String s12 = d.s();
                                bitField0_ |= 0x08000000;
                                token_ = s12;
                                break;
                            case 306: // field 38: checksum
                                String s13 = d.s();
                                bitField0_ |= 0x10000000;
                                checksum_ = s13;
                                break;
                            case 328: // field 41: version
                            	bitField0_ |= 0x20000000;
                                version_ = d.l();
                                break;
                            case 336: // field 42: revision
                            	bitField0_ |= 0x40000000;
                                revision_ = d.l();
                                break;
                            case 344: // field 43: expiresAt
                            	// 0x80000000 as an int literal is negative, so this OR sets the
                            	// sign bit, the same bit tested against Integer.MIN_VALUE in the
                            	// combine step, a() and b().
                            	bitField0_ |= 0x80000000;
                                expiresAt_ = d.j();
                                break;
                            // 352 = 44 × 8 + 0, the first field tracked in bitField1_; booleans
                            // are read with d.r().
                            case 352: // field 44: enabled
                                bitField1_ |= 0x00000001;
                                enabled_ = d.r();
                                break;
                            case 362: // field 45: mode
                                String s14 = d.s();
                                bitField1_ |= 0x00000002;
                                mode_ = s14;
                                break;
                            case 368: // field 46: verbose
                                bitField1_ |= 0x00000004;
                                verbose_ = d.r();
                                break;
                            case 378: // field 47: format
                                String s15 = d.s();
                                bitField1_ |= 0x00000008;
                                format_ = s15;
                                break;
                            // 386 = 48 × 8 + 2. No presence bit is set; each occurrence appends
                            // one element, so a label repeated in the input appears that many
                            // times.
                            case 386: // field 48: labels (List<String>)
                                String s16 = d.s();
                                // Before adding, labels_ is replaced by t0_2.r(labels_) when e()
                                // reports false, so the add goes to the list returned by r.
                                if (!labels_.e()) labels_ = t0_2.r(labels_);
                                labels_.add(s16);
                                break;
                            case 392: // field 49: sequence
                                bitField1_ |= 0x00000010;
                                sequence_ = d.j();
                                break;
                            case 400: // field 50: flagged
                                bitField1_ |= 0x00000020;
                                flagged_ = d.r();
                                break;
                            // 413 = 51 × 8 + 5, a 32-bit fixed field read with d.h(); a() counts
                            // it as its tag size plus 4 bytes.
                            case 413: // field 51: scale
                                bitField1_ |= 0x00000040;
                                scale_ = d.h();
                                break;
                            case 421: // field 52: weight
                                bitField1_ |= 0x00000080;
                                weight_ = d.h();
                                break;
                            case 424: // field 53: visible
                                bitField1_ |= 0x00000100;
                                visible_ = d.r();
                                break;
                            case 434: // field 54: group
                                String s17 = d.s();
                                bitField1_ |= 0x00000200;
                                group_ = s17;
                                break;
                            case 440: // field 55: createdAt
                                bitField1_ |= 0x00000400;
                                createdAt_ = d.j();
                                break;
                            case 448: // field 56: updatedAt
                                bitField1_ |= 0x00000800;
                                updatedAt_ = d.j();
                                break;
                            case 456: // field 57: deletedAt
                                bitField1_ |= 0x00001000;
                                deletedAt_ = d.j();
                                break;
                            case 464: // field 58: depth
                                bitField1_ |= 0x00002000;
                                depth_ = d.l();
                                break;
                            case 472: // field 59: offset
                                bitField1_ |= 0x00004000;
                                offset_ = d.l();
                                break;
                            case 480: // field 60: limit
                                bitField1_ |= 0x00008000;
                                limit_ = d.l();
                                break;
                            case 488: // field 61: count
                                bitField1_ |= 0x00010000;
                                count_ = d.l();
                                break;
                            case 496: // field 62: total
                                bitField1_ |= 0x00020000;
                                total_ = d.l();
                                break;
                            case 504: // field 63: cursor
                                bitField1_ |= 0x00040000;
                                cursor_ = d.l();
                                break;
                            case 512: // field 64: shards
                                bitField1_ |= 0x00080000;
                                shards_ = d.l();
                                break;
                            case 520: // field 65: delay
                                bitField1_ |= 0x00100000;
                                delay_ = d.l();
                                break;
                            case 528: // field 66: margin
                                bitField1_ |= 0x00200000;
                                margin_ = d.l();
                                break;
                            case 536: // field 67: ratio
                                bitField1_ |= 0x00400000;
                                ratio_ = d.l();
                                break;
                            case 546: // field 68: hash
                                String s18 = d.s();
                                bitField1_ |= 0x00800000;
                                hash_ = s18;
                                break;
                            case 552: // field 69: ttl
                                bitField1_ |= 0x01000000;
                                ttl_ = d.l();
                                break;
                            case 560: // field 70: maxAge
                                bitField1_ |= 0x02000000;
                                maxAge_ = d.l();
                                break;
                            // 569 = 71 × 8 + 1, the only 64-bit fixed field here; a() counts it as
                            // its tag size plus 8 and b() writes it with writer.u.
                            case 569: // field 71: lastSeen (fixed64)
                                bitField1_ |= 0x04000000;
                                lastSeen_ = d.n();
                                break;
                            case 576: // field 72: flags
                                bitField1_ |= 0x08000000;
                                flags_ = d.l();
                                break;
                            case 584: // field 73: mask
                                bitField1_ |= 0x10000000;
                                mask_ = d.l();
                                break;
                            // 592 = 74 × 8 + 0: one code per tag, read as a varint and appended
                            // with m after the same e()/q copy step used by addCode.
                            case 592: // field 74: codes (List<Integer>)
                                if (!codes_.e()) codes_ = t0_2.q(codes_);
                                codes_.m(d.l());
                                break;
                            // 594 = 74 × 8 + 2: the same field 74 sent as one length-prefixed run
                            // holding several varints, all appended to codes_.
                            case 594: // field 74 packed alternative
                                // Reads the run length, then g(len) returns a value kept in lim;
                                // the loop below runs while v() is positive, and i(lim) is called
                                // once the run is used up.
                                int len = d.u();
                                int lim = d.g(len);
                                // The copy from t0_2.q is made only when e() is false and v()
                                // reports bytes left, so an empty run leaves codes_ as it was.
                                if (!codes_.e() && d.v() > 0)
                                    codes_ = t0_2.q(codes_);
                                while (d.v() > 0)
                                    codes_.m(d.l());
                                // Must run after the loop even when the run was empty, passing
                                // back the value g returned.
                                d.i(lim);
                                break;
                            // Tags with no case go to the inherited u; when it returns false the
                            // loop stops as it does for tag 0.
                            default:
                                if (!u(tag, d))
                                    done = true;
                                break;
                        }
                    } catch (a1_2 e) {
                        // A decode error gets b(this) called on it before being wrapped in
                        // RuntimeException, so the exception carries this partly filled instance.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (java.io.IOException e) {
                        // Any other IOException is turned into an a1_2 with the same message,
                        // given b(this) and then wrapped the same way.
                        final a1_2 ex = new a1_2(e.getMessage());
                        ex.b(this);
                        throw new RuntimeException(ex);
                    }
                }
                // After decoding, the returned value is DEFAULT_INSTANCE, not this; the decoded
                // data is held in the instance whose k was called.
                return DEFAULT_INSTANCE;
            }
            // Builders come only from here; newBuilder reaches this case through y() on the
            // default instance.
            case 4: return new AppSettingsBuilder(0);
            case 2: return DEFAULT_INSTANCE;
            // Any case number not listed above throws UnsupportedOperationException.
            default: throw new UnsupportedOperationException();
        }
    }

    /**
     * Package-level setters take the target instance explicitly; each sets the field's presence
     * bit and stores the value. offset_ uses bitField1_ bit 0x4000, matching tag 472 and the size
     * and write checks for field 59.
     */
    static void setOffset(AppSettings message, int value) {
        message.bitField1_ |= 0x4000;
        message.offset_ = value;
    }

    /**
     * String setters throw NullPointerException before touching the mask, so a rejected null
     * leaves both the bit and the old value unchanged.
     */
    static void setMode(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField1_ |= 2;
        message.mode_ = value;
    }

    /**
     * Same copy rule as the decoder: when e() reports false, codes_ is replaced by t0_2.q(codes_)
     * before m appends the value. There is no presence bit to set.
     */
    static void addCode(AppSettings message, int value) {
        if (!message.codes_.e()) {
            message.codes_ = t0_2.q(message.codes_);
        }
        message.codes_.m(value);
    }

    static void setLimit(AppSettings message, int value) {
        message.bitField1_ |= 0x8000;
        message.limit_ = value;
    }

    static void setScale(AppSettings message, float value) {
        message.bitField1_ |= 0x40;
        message.scale_ = value;
    }

    static void setFormat(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField1_ |= 8;
        message.format_ = value;
    }

    static void setPriority(AppSettings message, int value) {
        message.bitField0_ |= 0x80;
        message.priority_ = value;
    }

    static void setCount(AppSettings message, int value) {
        message.bitField1_ |= 0x10000;
        message.count_ = value;
    }

    static void setStartTime(AppSettings message, long value) {
        message.bitField0_ |= 1;
        message.startTime_ = value;
    }

    static void setTotal(AppSettings message, int value) {
        message.bitField1_ |= 0x20000;
        message.total_ = value;
    }

    static void setTitle(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 4;
        message.title_ = value;
    }

    static void setGroup(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField1_ |= 0x200;
        message.group_ = value;
    }

    static void setCursor(AppSettings message, int value) {
        message.bitField1_ |= 0x40000;
        message.cursor_ = value;
    }

    /**
     * Takes no value argument: sets bitField0_ bit 0x8000 for port and stores the fixed number
     * 200.
     */
    static void setPortTo200(AppSettings message) {
        message.bitField0_ |= 0x8000;
        message.port_ = 200;
    }

    static void setHash(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField1_ |= 0x800000;
        message.hash_ = value;
    }

    static void setShards(AppSettings message, int value) {
        message.bitField1_ |= 0x80000;
        message.shards_ = value;
    }

    /**
     * Sets enabled_ to true together with its bit; none of the static setters in this class sets
     * it back to false.
     */
    static void markEnabled(AppSettings message) {
        message.bitField1_ |= 1;
        message.enabled_ = true;
    }

    static void setDelay(AppSettings message, int value) {
        message.bitField1_ |= 0x100000;
        message.delay_ = value;
    }

    static void setWeight(AppSettings message, float value) {
        message.bitField1_ |= 0x80;
        message.weight_ = value;
    }

    static void setMargin(AppSettings message, int value) {
        message.bitField1_ |= 0x200000;
        message.margin_ = value;
    }

    static void setLevel(AppSettings message, int value) {
        message.bitField0_ |= 0x100;
        message.level_ = value;
    }

    static void setTtl(AppSettings message, int value) {
        message.bitField1_ |= 0x1000000;
        message.ttl_ = value;
    }

    static void setEndTime(AppSettings message, long value) {
        message.bitField0_ |= 2;
        message.endTime_ = value;
    }

    static void setMaxAge(AppSettings message, int value) {
        message.bitField1_ |= 0x2000000;
        message.maxAge_ = value;
    }

    static void setAuthor(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 8;
        message.author_ = value;
    }

    static void setFlags(AppSettings message, int value) {
        message.bitField1_ |= 0x8000000;
        message.flags_ = value;
    }

    public static AppSettingsBuilder newBuilder() {
        // The cast throws ClassCastException if y() yields anything other than an AppSettingsBuilder.
        // Case 4 of k is where AppSettingsBuilder instances are created.
        return ((AppSettingsBuilder) DEFAULT_INSTANCE.y());
    }

    static void setMask(AppSettings message, int value) {
        message.bitField1_ |= 0x10000000;
        message.mask_ = value;
    }

    /**
     * Same form as markEnabled, for verbose_ with bitField1_ bit 4.
     */
    static void markVerbose(AppSettings message) {
        message.bitField1_ |= 4;
        message.verbose_ = true;
    }

    static void setRetries(AppSettings message, int value) {
        message.bitField0_ |= 0x20000;
        message.retries_ = value;
    }

    static void setInterval(AppSettings message, long value) {
        message.bitField0_ |= 0x80000;
        message.interval_ = value;
    }

    static void setSummary(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x10;
        message.summary_ = value;
    }

    /**
     * Same form again, for visible_ with bitField1_ bit 0x100.
     */
    static void markVisible(AppSettings message) {
        message.bitField1_ |= 0x100;
        message.visible_ = true;
    }

    static void setTimeout(AppSettings message, int value) {
        message.bitField0_ |= 0x40000;
        message.timeout_ = value;
    }

    static void setExpiresAt(AppSettings message, long value) {
        // Uses the sign bit of bitField0_, as the decode case for tag 344 does.
        message.bitField0_ |= 0x80000000;
        message.expiresAt_ = value;
    }

    static void setCategory(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x20;
        message.category_ = value;
    }

    /**
     * Returns the single shared instance built in the static block.
     */
    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Like setPortTo200, this takes no value: sets bitField1_ bit 0x400000 and stores the constant
     * 20220317 in ratio_.
     */
    static void setRatioTo20220317(AppSettings message) {
        message.bitField1_ |= 0x400000;
        message.ratio_ = 20220317;
    }

    static void setBatchSize(AppSettings message, int value) {
        message.bitField0_ |= 0x100000;
        message.batchSize_ = value;
    }

    static void setSource(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x40;
        message.source_ = value;
    }

    /**
     * Goes through w() on the default instance.
     */
    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    static void setMaxItems(AppSettings message, int value) {
        message.bitField0_ |= 0x200000;
        message.maxItems_ = value;
    }

    static void setCreatedAt(AppSettings message, long value) {
        message.bitField1_ |= 0x400;
        message.createdAt_ = value;
    }

    static void setRegion(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x200;
        message.region_ = value;
    }

    static void setMinItems(AppSettings message, int value) {
        message.bitField0_ |= 0x400000;
        message.minItems_ = value;
    }

    static void setUpdatedAt(AppSettings message, long value) {
        message.bitField1_ |= 0x800;
        message.updatedAt_ = value;
    }

    static void setLocale(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x400;
        message.locale_ = value;
    }

    static void setQuota(AppSettings message, int value) {
        message.bitField0_ |= 0x800000;
        message.quota_ = value;
    }

    static void setDeletedAt(AppSettings message, long value) {
        message.bitField1_ |= 0x1000;
        message.deletedAt_ = value;
    }

    static void setOwner(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x800;
        message.owner_ = value;
    }

    static void setRate(AppSettings message, int value) {
        message.bitField0_ |= 0x1000000;
        message.rate_ = value;
    }

    static void setLastSeen(AppSettings message, long value) {
        message.bitField1_ |= 0x4000000;
        message.lastSeen_ = value;
    }

    static void setZone(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x1000;
        message.zone_ = value;
    }

    static void setBurst(AppSettings message, int value) {
        message.bitField0_ |= 0x2000000;
        message.burst_ = value;
    }

    static void setHost(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x2000;
        message.host_ = value;
    }

    static void setWindow(AppSettings message, int value) {
        message.bitField0_ |= 0x4000000;
        message.window_ = value;
    }

    static void setPath(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x4000;
        message.path_ = value;
    }

    static void setVersion(AppSettings message, int value) {
        message.bitField0_ |= 0x20000000;
        message.version_ = value;
    }

    static void setQuery(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x10000;
        message.query_ = value;
    }

    static void setRevision(AppSettings message, int value) {
        message.bitField0_ |= 0x40000000;
        message.revision_ = value;
    }

    static void setToken(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x8000000;
        message.token_ = value;
    }

    static void setDepth(AppSettings message, int value) {
        message.bitField1_ |= 0x2000;
        message.depth_ = value;
    }

    static void setChecksum(AppSettings message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0_ |= 0x10000000;
        message.checksum_ = value;
    }

    /**
     * Tests bitField1_ bit 0x40, the bit set by setScale and by decode tag 413; the combine step
     * in k uses it for both sides.
     */
    public final boolean hasScale() {
        return (bitField1_ & 0x00000040) == 64;
    }

    public final int getCount() {
        return count_;
    }

    /**
     * Computes the encoded byte count, adding each present field's tag-plus-value size in the same
     * field order b() writes them, then stores the total in m.
     */
    @Override
    public final int a() {
        // A value of -1 in m means no size has been stored yet; any other value is returned
        // without recomputing.
        int cached = m;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        // Strings use c0_2.r with the value first and the field number second; varint ints use
        // c0_2.x and longs c0_2.v with the field number first.
        if ((bitField0_ & 0x00000001) == 1) {
            size += c0_2.v(1, startTime_);
        }
        if ((bitField0_ & 0x00000002) == 2) {
            size += c0_2.v(2, endTime_);
        }
        if ((bitField0_ & 0x00000004) == 4) {
            size += c0_2.r(title_, 3);
        }
        if ((bitField0_ & 0x00000008) == 8) {
            size += c0_2.r(author_, 4);
        }
        if ((bitField0_ & 0x00000010) == 16) {
            size += c0_2.r(summary_, 5);
        }
        if ((bitField0_ & 0x00000020) == 32) {
            size += c0_2.r(category_, 6);
        }
        if ((bitField0_ & 0x00000040) == 64) {
            size += c0_2.r(source_, 7);
        }
        if ((bitField0_ & 0x00000080) == 128) {
            size += c0_2.x(10, priority_);
        }
        if ((bitField0_ & 0x00000100) == 256) {
            size += c0_2.x(11, level_);
        }
        if ((bitField0_ & 0x00000200) == 512) {
            size += c0_2.r(region_, 14);
        }
        if ((bitField0_ & 0x00000400) == 1024) {
            size += c0_2.r(locale_, 15);
        }
        if ((bitField0_ & 0x00000800) == 2048) {
            size += c0_2.r(owner_, 16);
        }
        if ((bitField0_ & 0x00001000) == 4096) {
            size += c0_2.r(zone_, 20);
        }
        if ((bitField0_ & 0x00002000) == 8192) {
            size += c0_2.r(host_, 21);
        }
        if ((bitField0_ & 0x00004000) == 16384) {
            size += c0_2.r(path_, 22);
        }
        if ((bitField0_ & 0x00008000) == 32768) {
            size += c0_2.x(23, port_);
        }
        if ((bitField0_ & 0x00010000) == 65536) {
            size += c0_2.r(query_, 25);
        }
        if ((bitField0_ & 0x00020000) == 131072) {
            size += c0_2.x(26, retries_);
        }
        if ((bitField0_ & 0x00040000) == 262144) {
            size += c0_2.x(27, timeout_);
        }
        if ((bitField0_ & 0x00080000) == 524288) {
            size += c0_2.v(28, interval_);
        }
        if ((bitField0_ & 0x00100000) == 1048576) {
            size += c0_2.x(29, batchSize_);
        }
        if ((bitField0_ & 0x00200000) == 2097152) {
            size += c0_2.x(30, maxItems_);
        }
        if ((bitField0_ & 0x00400000) == 4194304) {
            size += c0_2.x(31, minItems_);
        }
        if ((bitField0_ & 0x00800000) == 8388608) {
            size += c0_2.x(32, quota_);
        }
        if ((bitField0_ & 0x01000000) == 16777216) {
            size += c0_2.x(33, rate_);
        }
        if ((bitField0_ & 0x02000000) == 33554432) {
            size += c0_2.x(34, burst_);
        }
        if ((bitField0_ & 0x04000000) == 67108864) {
            size += c0_2.x(35, window_);
        }
        if ((bitField0_ & 0x08000000) == 134217728) {
            size += c0_2.r(token_, 36);
        }
        if ((bitField0_ & 0x10000000) == 268435456) {
            size += c0_2.r(checksum_, 38);
        }
        if ((bitField0_ & 0x20000000) == 536870912) {
            size += c0_2.x(41, version_);
        }
        if ((bitField0_ & 0x40000000) == 1073741824) {
            size += c0_2.x(42, revision_);
        }
        if ((bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += c0_2.v(43, expiresAt_);
        }
        if ((bitField1_ & 0x00000001) == 1) {
            // Booleans are sized by C(field) alone, with no value argument passed.
            size += c0_2.C(44);
        }
        if ((bitField1_ & 0x00000002) == 2) {
            size += c0_2.r(mode_, 45);
        }
        if ((bitField1_ & 0x00000004) == 4) {
            size += c0_2.C(46);
        }
        if ((bitField1_ & 0x00000008) == 8) {
            size += c0_2.r(format_, 47);
        }
        // Each label adds q of its own text, then 369 adds 2 bytes per element for the tag: 386 is
        // above 127 and below 16384, so it needs two 7-bit varint groups.
        int i = 0;
        while (i < labels_.size()) {
            size += c0_2.q((String) labels_.get(i));
            i++;
        }
        size += labels_.size() * 2;
        if ((bitField1_ & 0x00000010) == 16) {
            size += c0_2.v(49, sequence_);
        }
        if ((bitField1_ & 0x00000020) == 32) {
            size += c0_2.C(50);
        }
        if ((bitField1_ & 0x00000040) == 64) {
            // The float fields are sized as D(field) plus 4 fixed bytes; the value itself does not
            // change the size.
            size += c0_2.D(51) + 4;
        }
        if ((bitField1_ & 0x00000080) == 128) {
            size += c0_2.D(52) + 4;
        }
        if ((bitField1_ & 0x00000100) == 256) {
            size += c0_2.C(53);
        }
        if ((bitField1_ & 0x00000200) == 512) {
            size += c0_2.r(group_, 54);
        }
        if ((bitField1_ & 0x00000400) == 1024) {
            size += c0_2.v(55, createdAt_);
        }
        if ((bitField1_ & 0x00000800) == 2048) {
            size += c0_2.v(56, updatedAt_);
        }
        if ((bitField1_ & 0x00001000) == 4096) {
            size += c0_2.v(57, deletedAt_);
        }
        if ((bitField1_ & 0x00002000) == 8192) {
            size += c0_2.x(58, depth_);
        }
        if ((bitField1_ & 0x00004000) == 16384) {
            size += c0_2.x(59, offset_);
        }
        if ((bitField1_ & 0x00008000) == 32768) {
            size += c0_2.x(60, limit_);
        }
        if ((bitField1_ & 0x00010000) == 65536) {
            size += c0_2.x(61, count_);
        }
        if ((bitField1_ & 0x00020000) == 131072) {
            size += c0_2.x(62, total_);
        }
        if ((bitField1_ & 0x00040000) == 262144) {
            size += c0_2.x(63, cursor_);
        }
        if ((bitField1_ & 0x00080000) == 524288) {
            size += c0_2.x(64, shards_);
        }
        if ((bitField1_ & 0x00100000) == 1048576) {
            size += c0_2.x(65, delay_);
        }
        if ((bitField1_ & 0x00200000) == 2097152) {
            size += c0_2.x(66, margin_);
        }
        if ((bitField1_ & 0x00400000) == 4194304) {
            size += c0_2.x(67, ratio_);
        }
        if ((bitField1_ & 0x00800000) == 8388608) {
            size += c0_2.r(hash_, 68);
        }
        if ((bitField1_ & 0x01000000) == 16777216) {
            size += c0_2.x(69, ttl_);
        }
        if ((bitField1_ & 0x02000000) == 33554432) {
            size += c0_2.x(70, maxAge_);
        }
        if ((bitField1_ & 0x04000000) == 67108864) {
            // lastSeen_ adds D(71) plus 8 fixed bytes, matching the 8-byte writer.u call in b().
            size += c0_2.D(71) + 8;
        }
        if ((bitField1_ & 0x08000000) == 134217728) {
            size += c0_2.x(72, flags_);
        }
        if ((bitField1_ & 0x10000000) == 268435456) {
            size += c0_2.x(73, mask_);
        }
        int i2 = 0;
        while (i2 < codes_.size()) {
            size += c0_2.E(codes_.i(i2));
            i2++;
        }
        // Codes follow the labels pattern: E of each value, plus 2 bytes per element because tag
        // 592 also takes two varint bytes.
        size += codes_.size() * 2;
        // The total includes l.j() from the inherited field l before it is stored in m; b()
        // likewise ends with l.f(writer).
        cached = size + l.j();
        m = cached;
        return cached;
    }

    /**
     * Writes each present field in ascending field number order, matching the order used to size
     * them in a(), so the two methods must change together.
     */
    @Override
    public final void b(c0_2 writer) throws IOException {
        // Each write is guarded by the same bit the decoder sets, so absent fields are left out
        // even when they hold a non-default value.
        if ((bitField0_ & 1) == 1) {
            writer.f(1, startTime_);
        }
        if ((bitField0_ & 2) == 2) {
            writer.f(2, endTime_);
        }
        if ((bitField0_ & 4) == 4) {
            writer.m(title_, 3);
        }
        if ((bitField0_ & 8) == 8) {
            writer.m(author_, 4);
        }
        if ((bitField0_ & 16) == 16) {
            writer.m(summary_, 5);
        }
        if ((bitField0_ & 32) == 32) {
            writer.m(category_, 6);
        }
        if ((bitField0_ & 64) == 64) {
            writer.m(source_, 7);
        }
        if ((bitField0_ & 128) == 128) {
            writer.t(10, priority_);
        }
        if ((bitField0_ & 256) == 256) {
            writer.t(11, level_);
        }
        if ((bitField0_ & 512) == 512) {
            writer.m(region_, 14);
        }
        if ((bitField0_ & 1024) == 1024) {
            writer.m(locale_, 15);
        }
        if ((bitField0_ & 2048) == 2048) {
            writer.m(owner_, 16);
        }
        if ((bitField0_ & 4096) == 4096) {
            writer.m(zone_, 20);
        }
        if ((bitField0_ & 8192) == 8192) {
            writer.m(host_, 21);
        }
        if ((bitField0_ & 16384) == 16384) {
            writer.m(path_, 22);
        }
        if ((bitField0_ & 32768) == 32768) {
            writer.t(23, port_);
        }
        if ((bitField0_ & 65536) == 65536) {
            writer.m(query_, 25);
        }
        if ((bitField0_ & 131072) == 131072) {
            writer.t(26, retries_);
        }
        if ((bitField0_ & 262144) == 262144) {
            writer.t(27, timeout_);
        }
        if ((bitField0_ & 524288) == 524288) {
            writer.f(28, interval_);
        }
        if ((bitField0_ & 1048576) == 1048576) {
            writer.t(29, batchSize_);
        }
        if ((bitField0_ & 2097152) == 2097152) {
            writer.t(30, maxItems_);
        }
        if ((bitField0_ & 4194304) == 4194304) {
            writer.t(31, minItems_);
        }
        if ((bitField0_ & 8388608) == 8388608) {
            writer.t(32, quota_);
        }
        if ((bitField0_ & 16777216) == 16777216) {
            writer.t(33, rate_);
        }
        if ((bitField0_ & 33554432) == 33554432) {
            writer.t(34, burst_);
        }
        if ((bitField0_ & 67108864) == 67108864) {
            writer.t(35, window_);
        }
        if ((bitField0_ & 134217728) == 134217728) {
            writer.m(token_, 36);
        }
        if ((bitField0_ & 268435456) == 268435456) {
            writer.m(checksum_, 38);
        }
        if ((bitField0_ & 536870912) == 536870912) {
            writer.t(41, version_);
        }
        if ((bitField0_ & 1073741824) == 1073741824) {
            writer.t(42, revision_);
        }
        if ((bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            writer.f(43, expiresAt_);
        }
        if ((bitField1_ & 1) == 1) {
            writer.i(44, enabled_);
        }
        if ((bitField1_ & 2) == 2) {
            writer.m(mode_, 45);
        }
        if ((bitField1_ & 4) == 4) {
            writer.i(46, verbose_);
        }
        if ((bitField1_ & 8) == 8) {
            writer.m(format_, 47);
        }
        // Labels are written between format (47) and sequence (49), one writer.m call per element
        // with field 48, and need no presence check.
        int labelIndex = 0;
        while (labelIndex < labels_.size()) {
            writer.m((String) labels_.get(labelIndex), 48);
            labelIndex++;
        }
        if ((bitField1_ & 16) == 16) {
            writer.f(49, sequence_);
        }
        if ((bitField1_ & 32) == 32) {
            writer.i(50, flagged_);
        }
        if ((bitField1_ & 64) == 64) {
            // Float fields are written as their raw 32-bit pattern through writer.w;
            // floatToRawIntBits keeps NaN payloads as they are.
            float f = scale_;
            writer.w(51, Float.floatToRawIntBits(f));
        }
        if ((bitField1_ & 128) == 128) {
            float f2 = weight_;
            writer.w(52, Float.floatToRawIntBits(f2));
        }
        if ((bitField1_ & 256) == 256) {
            writer.i(53, visible_);
        }
        if ((bitField1_ & 512) == 512) {
            writer.m(group_, 54);
        }
        if ((bitField1_ & 1024) == 1024) {
            writer.f(55, createdAt_);
        }
        if ((bitField1_ & 2048) == 2048) {
            writer.f(56, updatedAt_);
        }
        if ((bitField1_ & 4096) == 4096) {
            writer.f(57, deletedAt_);
        }
        if ((bitField1_ & 8192) == 8192) {
            writer.t(58, depth_);
        }
        if ((bitField1_ & 16384) == 16384) {
            writer.t(59, offset_);
        }
        if ((bitField1_ & 32768) == 32768) {
            writer.t(60, limit_);
        }
        if ((bitField1_ & 65536) == 65536) {
            writer.t(61, count_);
        }
        if ((bitField1_ & 131072) == 131072) {
            writer.t(62, total_);
        }
        if ((bitField1_ & 262144) == 262144) {
            writer.t(63, cursor_);
        }
        if ((bitField1_ & 524288) == 524288) {
            writer.t(64, shards_);
        }
        if ((bitField1_ & 1048576) == 1048576) {
            writer.t(65, delay_);
        }
        if ((bitField1_ & 2097152) == 2097152) {
            writer.t(66, margin_);
        }
        if ((bitField1_ & 4194304) == 4194304) {
            writer.t(67, ratio_);
        }
        if ((bitField1_ & 8388608) == 8388608) {
            writer.m(hash_, 68);
        }
        if ((bitField1_ & 16777216) == 16777216) {
            writer.t(69, ttl_);
        }
        if ((bitField1_ & 33554432) == 33554432) {
            writer.t(70, maxAge_);
        }
        if ((bitField1_ & 67108864) == 67108864) {
            // The one writer.u call, the 8-byte fixed form that pairs with d.n() in decode tag
            // 569.
            writer.u(71, lastSeen_);
        }
        if ((bitField1_ & 134217728) == 134217728) {
            writer.t(72, flags_);
        }
        if ((bitField1_ & 268435456) == 268435456) {
            writer.t(73, mask_);
        }
        // Every code goes out as its own writer.t(74, ...) call, one tag each; this is the form
        // decode tag 592 reads.
        int codeIndex = 0;
        while (codeIndex < codes_.size()) {
            writer.t(74, codes_.i(codeIndex));
            codeIndex++;
        }
        // Writing ends by passing the writer to the inherited l, after every listed field.
        l.f(writer);
    }
}
