/*
 * Batch is a message that holds a flag, a version, a label, a list of Item messages and a list of
 * floats. The runtime hook k builds it, merges another Batch into it, parses input tag by tag and
 * supplies a parser, while parseFrom passes bytes to t0_2.o with the default instance. Presence
 * bits in bitField decide which scalar fields are sized, written and merged. The two lists are
 * processed element by element whatever the bits say.
 */
package app.messages;

import app.settings.SwitchMaps;
import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.f1_2;
import q1.g1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.w0_2;
import q1.y0_2;
import q1.y_2;

public final class Batch extends t0_2 implements g1_2 {
    static final Batch defaultInstance;
    private static volatile k0_2 parser;
    // Bit flags marking which optional fields are set.
    private int bitField;
    /**
     * Bit 0x1 marks enabled, 0x2 marks version and 0x4 marks label; items and scores have no bit,
     * and each of their elements is sized and written on its own.
     */
    private boolean enabled;
    private int version;
    private y0_2 items;
    private w0_2 scores;
    private String label;
    
    static {
      Batch batch = new Batch();
      defaultInstance = batch;
      batch.x();
    }
    
    private Batch() {
      this.items = t0_2.B();
      this.scores = t0_2.A();
      this.label = "";
    }
    
    // Runtime hook: creates instances and builders, merges, parses and supplies the parser.
    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
      // SwitchMaps.methodToInvoke turns the r0_2 constant into a case number; any number not
      // listed below throws UnsupportedOperationException.
      switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
        default:
          throw new UnsupportedOperationException();
        case 1:
          return new Batch();
        case 2:
          return defaultInstance;
        case 3:
          this.items.g();
          this.scores.g();
          return null;
        case 4:
          return new BatchBuilder(0);
        case 5:
          s0_2 visitor = (s0_2)arg1;
          Batch other = (Batch)arg2;
          this.enabled = visitor.e((this.bitField & 0x1) == 1, this.enabled, (other.bitField & 0x1) == 1, other.enabled);
          this.items = visitor.d(this.items, other.items);
          this.scores = visitor.c(this.scores, other.scores);
          this.version = visitor.l(this.version, other.version, (this.bitField & 0x2) == 2, (other.bitField & 0x2) == 2);
          this.label = visitor.k((this.bitField & 0x4) == 4, this.label, (other.bitField & 0x4) == 4, other.label);
          // The other message's presence bits are OR-ed in only for the q0_2.a visitor; with any
          // other visitor, bitField keeps its value.
          if (visitor == q0_2.a)
            this.bitField |= other.bitField; 
          return this;
        case 6:
          y_2 input = (y_2)arg1;
          e0_2 extensionRegistry = (e0_2)arg2;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18
              // is field 2 length-delimited, 26 is field 3 packed, 29 is field 3 as one 32-bit
              // value, 32 is field 4 and 42 is field 5. Tag 0 ends the input.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.bitField |= 0x1;
                  this.enabled = input.r();
                  break;
                case 18:
                  // Whenever e() reports false, the list is replaced by t0_2.r(items) before the
                  // add, so the element goes into the replacement.
                  if (!this.items.e())
                    this.items = t0_2.r(this.items); 
                  this.items.add((Item)input.d(Item.newBuilder(), extensionRegistry));
                  break;
                case 26:
                  // Packed floats: the length prefix bounds reading through g(), and i(limit)
                  // afterwards restores the outer bound. With 2 existing scores and a 12-byte
                  // block, o() receives 2 + 12/4 = 5.
                  int length = input.u();
                  int limit = input.g(length);
                  if (!this.scores.e() && input.v() > 0)
                    this.scores = this.scores.o(this.scores.size() + length / 4); 
                  while (input.v() > 0)
                    this.scores.n(input.h()); 
                  input.i(limit);
                  break;
                case 29:
                  if (!this.scores.e())
                    this.scores = t0_2.p(this.scores);
                  this.scores.n(input.h());
                  break;
                case 32:
                  this.bitField |= 0x2;
                  this.version = input.u();
                  break;
                case 42:
                  String s = input.s();
                  this.bitField |= 0x4;
                  this.label = s;
                  break;
                default:
                  // Unrecognised tags go to u(); a false result stops the loop.
                  if (!u(tag, input))
                    done = true; 
                  break;
              } 
            } catch (a1_2 e) {
              // The error is tagged with this partly filled message through b(this) and rethrown
              // unchecked; an IOException is first turned into an a1_2 that carries its message.
              e.b(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              a1_2 invalidProtocolBufferException = new a1_2(e.getMessage());
              invalidProtocolBufferException.b(this);
              throw new RuntimeException(invalidProtocolBufferException);
            }
          } 
          break;
        case 7:
          break;
        case 8:
          // Double-checked locking on the volatile field creates the k0_2 parser at most once.
          if (parser == null)
            synchronized (Batch.class) {
              if (parser == null)
                parser = new k0_2(defaultInstance); 
            }  
          return parser;
      } 
      return defaultInstance;
    }
    
    public static Batch parseFrom(byte[] data) throws a1_2 {
      return (Batch)t0_2.o(defaultInstance, data);
    }
    
    public final int getItemsCount() {
      return this.items.size();
    }
    
    public final Item getItems(int i2) {
      return (Item)this.items.get(i2);
    }
    
    public final float getScores(int i2) {
      return this.scores.i(i2);
    }

    public final int getVersion() {
      return this.version;
    }
    
    public final String getLabel() {
      return this.label;
    }
    
    @Override
    public final int a() {
      // m caches the computed size; -1 means it has not been counted yet, and any other value is
      // returned unchanged.
      int size = this.m;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField & 0x1) == 1)
        size = 0 + c0_2.C(1); 
      for (int i2 = 0; i2 < this.items.size(); i2++)
        size += c0_2.o(2, (f1_2)this.items.get(i2)); 
      // Each score costs 4 bytes of float plus 1 tag byte, which matches the unpacked writes in
      // b(); 3 scores add 15 bytes.
      size += this.scores.size() * 4;
      size += this.scores.size() * 1;
      if ((this.bitField & 0x2) == 2)
        size += c0_2.x(4, this.version); 
      if ((this.bitField & 0x4) == 4)
        size += c0_2.r(this.label, 5); 
      size += this.l.j();
      this.m = size;
      return size;
    }
    
    @Override
    public final void b(c0_2 output) throws IOException {
      // Fields are written in number order 1 to 5, followed by this.l.
      if ((this.bitField & 0x1) == 1)
        output.i(1, this.enabled); 
      for (int i2 = 0; i2 < this.items.size(); i2++)
        output.h(2, (f1_2)this.items.get(i2)); 
      for (int j = 0; j < this.scores.size(); j++) {
        float elem = this.scores.i(j);
        if (output == null)
          throw null; 
        output.w(3, Float.floatToRawIntBits(elem));
      } 
      if ((this.bitField & 0x2) == 2)
        output.t(4, this.version); 
      if ((this.bitField & 0x4) == 4)
        output.m(this.label, 5); 
      this.l.f(output);
    }
}
