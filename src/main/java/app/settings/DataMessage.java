/*
 * Holds a record of repeated string lists, two integer lists, a float list, nested ItemListMessage
 * entries and three single values (summary, flagValue, comment), and converts it to and from a
 * tagged binary form. The dispatcher k handles instance creation, freezing, field-by-field
 * merging, stream reading and parser lookup. parseFrom runs a gzip stream through t0_2.m starting
 * from DEFAULT_INSTANCE. b writes the fields in ascending field-number order and a computes the
 * matching byte count, so the read switch, b and a must change together. bitField records which of
 * the three single values were explicitly set.
 */
package app.settings;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.f1_2;
import q1.g1_2;
import q1.i1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.w0_2;
import q1.x0_2;
import q1.y0_2;
import q1.y_2;

public final class DataMessage extends t0_2
implements g1_2
{
  /**
   * Every list field starts from a t0_2 factory; the read paths replace a list through t0_2.r,
   * t0_2.q or t0_2.p before adding whenever its e() check is false.
   */
  private y0_2 tags = t0_2.B();
  private y0_2 titles = t0_2.B();
  private y0_2 labels = t0_2.B();
  private y0_2 codes = t0_2.B();
  private y0_2 aliases = t0_2.B();
  private y0_2 keywords = t0_2.B();
  private x0_2 counts = t0_2.z();


  private String summary = "";


  /**
   * Written out only when bit 0x2 of bitField is set, so an explicit false is kept apart from a
   * value that was never read.
   */
  private boolean flagValue;


  private y0_2 notes = t0_2.B();


  private y0_2 items = t0_2.B();


  private String comment = "";


  private x0_2 sizes = t0_2.z();


  private y0_2 names = t0_2.B();


  private w0_2 weights = t0_2.A();


  private y0_2 extras = t0_2.B();
  /**
   * Presence bits: 0x1 for summary, 0x2 for flagValue and 0x4 for comment. The read switch sets
   * them, and VISIT can merge them with OR.
   */
  private int bitField;
  /**
   * Instances are made only inside this class: by NEW_MUTABLE_INSTANCE and by the static block
   * that builds DEFAULT_INSTANCE.
   */
  private DataMessage()
  {
  }
  public static DataMessage parseFrom(GZIPInputStream data) throws a1_2 { return (DataMessage) t0_2.m(DEFAULT_INSTANCE, data);
  }

  /**
   * Branches on the requested operation; arg0 and arg1 mean different things in each case, and any
   * case not listed falls through to UnsupportedOperationException.
   */
  @Override
  protected final Object k(r0_2 method, Object arg0, Object arg1)
  { switch (method) {
    case NEW_MUTABLE_INSTANCE:
    {
      return new DataMessage();
    }
    case GET_DEFAULT_INSTANCE:
    {
      return DEFAULT_INSTANCE;
    }
    // Calls g() on each of the thirteen list fields; the string and boolean fields have no step
    // here.
    case MAKE_IMMUTABLE:
    {
      tags.g();
      titles.g();
      labels.g();
      codes.g();
      aliases.g();
      keywords.g();
      counts.g();
      notes.g();
      items.g();
      sizes.g();
      names.g();
      weights.g();
      extras.g();

      return null;
    }
    case NEW_BUILDER:
    {
      return new DataMessageBuilder(0);
    }
    // Each field is combined with the other message's field through the visitor; the single values
    // also pass both presence flags, so the visitor can see whether either side set them.
    case VISIT:
    {
      s0_2 visitor = (s0_2) arg0;
      DataMessage other = (DataMessage) arg1;

      tags = visitor.d(tags, other.tags);
      titles = visitor.d(titles, other.titles);
      labels = visitor.d(labels, other.labels);
      codes = visitor.d(codes, other.codes);
      aliases = visitor.d(aliases, other.aliases);
      keywords = visitor.d(keywords, other.keywords);
      counts = visitor.g(counts, other.counts);
      summary = visitor.k((bitField & 0x00000001) == 0x00000001, summary,
          (other.bitField & 0x00000001) == 0x00000001, other.summary);
      flagValue = visitor.e(
          (bitField & 0x00000002) == 0x00000002, flagValue,
          (other.bitField & 0x00000002) == 0x00000002, other.flagValue);
      notes = visitor.d(notes, other.notes);
      items = visitor.d(items, other.items);
      comment = visitor.k(hasComment(), comment, other.hasComment(),
          other.comment);
      sizes = visitor.g(sizes, other.sizes);
      names = visitor.d(names, other.names);
      weights = visitor.c(weights, other.weights);
      extras = visitor.d(extras, other.extras);
      // Only for this visitor are the other message's presence bits folded in; for example 0x1 |
      // 0x4 gives 0x5.
      if (visitor == q0_2.a) {
        bitField |= other.bitField;
      }
      return this;
    }
    case MERGE_FROM_STREAM:
    {
      y_2 r = (y_2) arg0;
      e0_2 extensionRegistry = (e0_2) arg1;
      boolean done = false;
      // Reads tags until n is 0 or the default branch stops the loop. Each case value pairs with a
      // field number in b as number*8 plus a low type: 10 = 1*8+2 for tags, 130 = 16*8+2 for
      // extras.
      while (!done) {
        try {
          int n = r.a();
          switch (n) {
            case 0:
              done = true;
              break;
            case 10: {
              String s = r.s();
              // The same step repeats for every list: the list is swapped out before the first add
              // whenever e() is false.
              if (!tags.e()) {
                tags = t0_2.r(tags);
              }
              tags.add(s);
              break;
            }
            case 18: {
              String s = r.s();
              if (!titles.e()) {
                titles = t0_2.r(titles);
              }
              titles.add(s);
              break;
            }
            case 26: {
              String s = r.s();
              if (!labels.e()) {
                labels = t0_2.r(labels);
              }
              labels.add(s);
              break;
            }
            case 34: {
              String s = r.s();
              if (!codes.e()) {
                codes = t0_2.r(codes);
              }
              codes.add(s);
              break;
            }
            case 42: {
              String s = r.s();
              if (!aliases.e()) {
                aliases = t0_2.r(aliases);
              }
              aliases.add(s);
              break;
            }
            case 50: {
              String s = r.s();
              if (!keywords.e()) {
                keywords = t0_2.r(keywords);
              }
              keywords.add(s);
              break;
            }
            // counts accepts two forms: one value per tag (56 = 7*8+0), or a length-prefixed block
            // under 58 = 7*8+2.
            case 56: {
              if (!counts.e()) {
                counts = t0_2.q(counts);
              }
              counts.m(r.u());
              break;
            }
            case 58: {
              // The value returned by r.g(length) is handed back to r.i after the loop, so both
              // calls must stay paired around the same length.
              int length = r.u();
              int oldLimit = r.g(length);
              // The list is swapped out only when the block holds data, so an empty block leaves
              // the list as it was.
              if (!counts.e() && r.v() > 0) {
                counts = t0_2.q(counts);
              }
              while (r.v() > 0) {
                counts.m(r.u());
              }
              r.i(oldLimit);
              break;
            }
            // A repeated tag 66 overwrites the earlier summary; the last one read wins, and bit
            // 0x1 stays set.
            case 66: {
              String s = r.s();
              bitField |= 0x00000001;
              summary = s;
              break;
            }
            case 72: {
              bitField |= 0x00000002;
              flagValue = r.r();
              break;
            }
            case 82: {
              String s = r.s();
              if (!notes.e()) {
                notes = t0_2.r(notes);
              }
              notes.add(s);
              break;
            }
            case 90: {
              if (!items.e()) {
                items = t0_2.r(items);
              }
              // Each entry is read with ItemListMessage.parser(), and the same extensionRegistry
              // is passed through.
              items.add((ItemListMessage) r.d(ItemListMessage.parser(), extensionRegistry));
              break;
            }
            case 98: {
              String s = r.s();
              bitField |= 0x00000004;
              comment = s;
              break;
            }
            case 104: {
              if (!sizes.e()) {
                sizes = t0_2.q(sizes);
              }
              sizes.m(r.u());
              break;
            }
            case 106: {
              int length = r.u();
              int oldLimit = r.g(length);
              if (!sizes.e() && r.v() > 0) {
                sizes = t0_2.q(sizes);
              }
              while (r.v() > 0) {
                sizes.m(r.u());
              }
              r.i(oldLimit);
              break;
            }
            case 114: {
              String s = r.s();
              if (!names.e()) {
                names = t0_2.r(names);
              }
              names.add(s);
              break;
            }
            // Block form of weights (122 = 15*8+2). The argument adds one slot per 4 bytes: with 2
            // values held and a 12-byte block it is 2 + 3 = 5.
            case 122: {
              int length = r.u();
              int oldLimit = r.g(length);
              if (!weights.e() && r.v() > 0) {
                int loc = weights.size();
                weights = weights.o(loc + length / 4);
              }
              while (r.v() > 0) {
                weights.n(r.h());
              }
              r.i(oldLimit);
              break;
            }
            // Single-value form of weights, 125 = 15*8+5.
            case 125: {
              if (!weights.e()) {
                weights = t0_2.p(weights);
              }
              weights.n(r.h());
              break;
            }
            case 130: {
              String s = r.s();
              if (!extras.e()) {
                extras = t0_2.r(extras);
              }
              extras.add(s);
              break;
            }
            // Unlisted tags are passed to u; a false result ends the loop.
            default: {
              if (!u(n, r)) {
                done = true;
              }
              break;
            }
          }
        } catch (a1_2 e) {
          e.b(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          a1_2 cSE =
              new a1_2(e.getMessage());
          cSE.b(this);
          throw new RuntimeException(cSE);
        } finally {
        }
      }
      // Returns DEFAULT_INSTANCE, not this; the parsed data is in the receiver.
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER:
    {
      // Double-checked creation of the parser, built from DEFAULT_INSTANCE: the volatile field and
      // the lock on the class ensure it is created at most once.
      if (defaultParser == null) {
        synchronized (DataMessage.class) {
          if (defaultParser == null) {
            defaultParser =
                new k0_2(DEFAULT_INSTANCE);
          }
        }
      }
      return defaultParser;
    }
    case IS_INITIALIZED: {
      return DEFAULT_INSTANCE;
    }
  }
  throw new UnsupportedOperationException();
  }
  private static volatile k0_2 defaultParser;
  static final DataMessage DEFAULT_INSTANCE;
  public static i1_2 parser(){ return DEFAULT_INSTANCE.w(); }
  public final String getTags(int index) {
    return (String)tags.get(index);
  }
  public final int getTagsCount() {
    return tags.size();
  }
  /**
   * summary and comment start as "", so they return "" when never read.
   */
  public final String getSummary() {
    return summary;
  }
  public final String getTitles(int index) {
    return (String)titles.get(index);
  }
  public final String getLabels(int index) {
    return (String)labels.get(index);
  }
  public final boolean getFlagValue() {
    return flagValue;
  }
  public final String getCodes(int index) {
    return (String)codes.get(index);
  }
  public final String getNotes(int index) {
    return (String)notes.get(index);
  }
  public final int getNotesCount() {
    return notes.size();
  }
  public final String getAliases(int index) {
    return (String)aliases.get(index);
  }
  public final ItemListMessage getItem(int index) {
    return (ItemListMessage)items.get(index);
  }
  public final int getItemsCount() {
    return items.size();
  }
  public final String getKeywords(int index) {
    return (String)keywords.get(index);
  }
  public final int getCounts(int index) {
    return counts.i(index);
  }
  /**
   * Lets callers tell an explicit empty comment from one that was never set, which getComment
   * alone cannot do.
   */
  public final boolean hasComment() {
    return (bitField & 0x00000004) == 0x00000004;
  }
  public final String getComment() {
    return comment;
  }
  public final int getSizes(int index) {
    return sizes.i(index);
  }
  public final int getSizesCount() {
    return sizes.size();
  }

  // Reads the element without returning it.
  public final void getNames(int index) {
    String name = (String)names.get(index);
  }
  public final int getNamesCount() {
    return names.size();
  }
  // Reads the element without returning it.
  public final void getWeights(int index) {
    weights.i(index);
  }
  public final int getWeightsCount() {
    return weights.size();
  }
  // Reads the element without returning it.
  public final void getExtras(int index) {
    String extra = (String)extras.get(index);
  }
  public final int getExtrasCount() {
    return extras.size();
  }

  /**
   * Repeated fields write one entry per element, and the three single values are written only when
   * their presence bit is set; l.f(output) runs after field 16.
   */
  @Override
  public final void b(final c0_2 output)
                      throws IOException {
    for (int i = 0; i < tags.size(); i++) {
      output.m((String)tags.get(i), 1);
    }
    for (int i = 0; i < titles.size(); i++) {
      output.m((String)titles.get(i), 2);
    }
    for (int i = 0; i < labels.size(); i++) {
      output.m((String)labels.get(i), 3);
    }
    for (int i = 0; i < codes.size(); i++) {
      output.m((String)codes.get(i), 4);
    }
    for (int i = 0; i < aliases.size(); i++) {
      output.m((String)aliases.get(i), 5);
    }
    for (int i = 0; i < keywords.size(); i++) {
      output.m((String)keywords.get(i), 6);
    }
    for (int i = 0; i < counts.size(); i++) {
      output.t(7, counts.i(i));
    }
    if ((bitField & 0x00000001) == 0x00000001) {
      output.m(summary, 8);
    }
    if ((bitField & 0x00000002) == 0x00000002) {
      output.i(9, flagValue);
    }
    for (int i = 0; i < notes.size(); i++) {
      output.m((String)notes.get(i), 10);
    }
    for (int i = 0; i < items.size(); i++) {
      output.h(11, (f1_2) items.get(i));
    }
    if ((bitField & 0x00000004) == 0x00000004) {
      output.m(comment, 12);
    }
    for (int i = 0; i < sizes.size(); i++) {
      output.t(13, sizes.i(i));
    }
    for (int i = 0; i < names.size(); i++) {
      output.m((String)names.get(i), 14);
    }
    for (int i = 0; i < weights.size(); i++) {
      // Raw bits keep each float exact, NaN payloads included.
      output.w(15, Float.floatToRawIntBits(weights.i(i)));
    }
    for (int i = 0; i < extras.size(); i++) {
      output.m((String)extras.get(i), 16);
    }
    l.f(output);
  }

  /**
   * Returns m when it is not -1; otherwise it sums every field's bytes and stores the total in m.
   */
  @Override
  public final int a() {
    int size = m;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += c0_2
            .q((String)tags.get(i));
      }
      size += dataSize;
      // One tag byte per element, because every tag for fields 1 to 15 is below 128 (10 for tags
      // here).
      size += 1 * tags.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < titles.size(); i++) {
        dataSize += c0_2
            .q((String)titles.get(i));
      }
      size += dataSize;
      size += 1 * titles.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < labels.size(); i++) {
        dataSize += c0_2
            .q((String)labels.get(i));
      }
      size += dataSize;
      size += 1 * labels.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < codes.size(); i++) {
        dataSize += c0_2
            .q((String)codes.get(i));
      }
      size += dataSize;
      size += 1 * codes.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < aliases.size(); i++) {
        dataSize += c0_2
            .q((String)aliases.get(i));
      }
      size += dataSize;
      size += 1 * aliases.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < keywords.size(); i++) {
        dataSize += c0_2
            .q((String)keywords.get(i));
      }
      size += dataSize;
      size += 1 * keywords.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < counts.size(); i++) {
        dataSize += c0_2
            .E(counts.i(i));
      }
      size += dataSize;
      size += 1 * counts.size();
    }
    if ((bitField & 0x00000001) == 0x00000001) {
      size += c0_2.r(summary, 8);
    }
    if ((bitField & 0x00000002) == 0x00000002) {
      // Only the field number is passed here; the value of flagValue does not affect the count.
      size += c0_2.C(9);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < notes.size(); i++) {
        dataSize += c0_2
            .q((String)notes.get(i));
      }
      size += dataSize;
      size += 1 * notes.size();
    }
    for (int i = 0; i < items.size(); i++) {
      size += c0_2
          .o(11, (f1_2) items.get(i));
    }
    if ((bitField & 0x00000004) == 0x00000004) {
      size += c0_2.r(comment, 12);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < sizes.size(); i++) {
        dataSize += c0_2
            .E(sizes.i(i));
      }
      size += dataSize;
      size += 1 * sizes.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < names.size(); i++) {
        dataSize += c0_2
            .q((String)names.get(i));
      }
      size += dataSize;
      size += 1 * names.size();
    }
    {
      int dataSize = 0;
      // Each float takes 4 bytes plus a 1-byte tag of 125, so 3 weights add 12 + 3 = 15.
      dataSize = 4 * weights.size();
      size += dataSize;
      size += 1 * weights.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < extras.size(); i++) {
        dataSize += c0_2
            .q((String)extras.get(i));
      }
      size += dataSize;
      // The extras tag is 130, and since it is not below 128 it costs two bytes per element.
      size += 2 * extras.size();
    }
    // Added last, matching l.f(output) at the end of b.
    size += l.j();

    m = size;
    return size;
  }

  static {
    // The shared default instance is built once at class load; parseFrom and the
    // parser all start from it.
    DEFAULT_INSTANCE = new DataMessage();
    DEFAULT_INSTANCE.x();
  }
}
