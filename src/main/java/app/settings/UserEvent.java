/*
 * Holds one event and converts it to and from a tagged binary stream. An event has an enum-like
 * kind, two nested Stamp messages, a double weight, a string label, a priority, and a value that
 * is either a Config or a FlagMessage. Ordinary fields record presence in bitField, while the
 * either-or value records its type only in valueCase. k handles creation, merging, parsing and
 * lazy parser construction. b writes the fields in number order, a caches the matching size in m,
 * and the static helpers set fields directly on an instance.
 */
package app.settings;

import java.io.IOException;

import androidx.fragment.app.EnumOrdinals;

import ads.AdEnums;
import q1.j0_2;
import q1.y_2;
import q1.c0_2;
import q1.k0_2;
import q1.e0_2;
import q1.t0_2;
import q1.a1_2;
import q1.q0_2;
import q1.g1_2;
import q1.r0_2;
import q1.i1_2;
import q1.s0_2;

public final class UserEvent extends t0_2 implements g1_2 {

   static final UserEvent defaultInstance;
   private static volatile k0_2 parser;
   /**
    * Presence bits are 1 kind, 2 params, 4 stats, 8 weight, 16 label and 128 priority. The Config
    * or FlagMessage in value has no bit of its own.
    */
   int bitField;
   private int kind;
   private Stamp params;
   private Stamp stats;
   double weight;
   String label;
   Object value;
   /**
    * Set to 2 when value holds a Config, 7 when it holds a FlagMessage and 0 when neither; these
    * equal the field numbers b uses for them.
    */
   int valueCase = 0;
   private int priority;


   static {
      UserEvent event = new UserEvent();
      defaultInstance = event;
      event.x();
   }

   private UserEvent() {
        // kind starts at 1, the same value getKind falls back to, and label starts empty. Neither
        // has its presence bit set yet.
        this.kind = 1;
        this.label = "";
    }

   static void initKind(UserEvent event) {
        event.bitField |= 1;
        event.kind = AdEnums.toValue(1);
    }

   @Override
   protected final Object k(r0_2 method, Object arg0, Object arg1) {
    switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
        case 1:
            return new UserEvent();
        case 2:
            return defaultInstance;
        case 3:
            return null;
        case 4:
            return new UserEventBuilder(0);
        case 5: {
            s0_2 visitor = (s0_2) arg0;
            UserEvent other = (UserEvent) arg1;
            // Merge: kind and priority use visitor.l, which takes both values before both presence
            // flags, unlike visitor.e, f and k, which interleave flag and value. The Stamp fields
            // go through visitor.n without presence bits.
            boolean hasKind = (this.bitField & 1) == 1;
            int thisKind = this.kind;
            boolean otherHasKind = (other.bitField & 1) == 1;
            this.kind = visitor.l(thisKind, other.kind, hasKind, otherHasKind);
            this.params = (Stamp) visitor.n(this.params, other.params);
            this.stats = (Stamp) visitor.n(this.stats, other.stats);
            this.weight = visitor.f(hasWeight(), this.weight, other.hasWeight(), other.weight);
            this.label = visitor.k((this.bitField & 16) == 16, this.label, (other.bitField & 16) == 16, other.label);
            boolean hasPriority = hasPriority();
            int thisPriority = this.priority;
            boolean otherHasPriority = other.hasPriority();
            this.priority = visitor.l(thisPriority, other.priority, hasPriority, otherHasPriority);
            // The nested conditional maps otherCase 0 to 3, 2 to 1, 7 to 2 and any other number to
            // 0. That result then goes through the EnumOrdinals and SwitchMaps.valueSwitch lookups
            // that choose a branch below.
            int otherCase = other.valueCase;
            // oneof case of the other message: 2 = details, 7 = flag message, 0 = not set
            switch (SwitchMaps.valueSwitch[EnumOrdinals.ordinal(otherCase != 0 ? otherCase != 2 ? otherCase != 7 ? 0 : 2 : 1 : 3)]) {
                case 1:
                    // visitOneofMessage is told whether this instance already holds the same kind
                    // of message, by comparing valueCase with 2 here and with 7 in the next
                    // branch.
                    this.value = visitor.visitOneofMessage(this.valueCase == 2, this.value, other.value);
                    break;
                case 2:
                    this.value = visitor.visitOneofMessage(this.valueCase == 7, this.value, other.value);
                    break;
                case 3:
                    visitor.visitOneofNotSet(this.valueCase != 0);
                    break;
                default:
                    break;
            }
            // valueCase is copied only for the visitor q0_2.a, and only when the other instance
            // has a value, so merging an empty value keeps this instance's choice.
            if (visitor == q0_2.a) {
                if (other.valueCase != 0) {
                    this.valueCase = other.valueCase;
                }
                this.bitField |= other.bitField;
            }
            return this;
        }
        case 6: {
            y_2 input = (y_2) arg0;
            e0_2 extensionRegistry = (e0_2) arg1;
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.a();
                    if (tag != 0) {
                        // Tag 8 is kind (field 1), and only 1 and 2 are accepted. Any other number
                        // goes to s(1, rawKind) and leaves kind and bit 1 unchanged, so for a
                        // fresh instance a 3 on the wire still gives getKind() == 1.
                        if (tag == 8) {
                            int rawKind = input.u();
                            if (rawKind != 1 && rawKind != 2) {
                                s(1, rawKind);
                            } else {
                                this.bitField |= 1;
                                this.kind = rawKind;
                            }
                        } else if (tag == 18) {
                            // Tags 18 and 58 fill the either-or value with a Config (case 2) or a
                            // FlagMessage (case 7). If the same case is already set, y() takes a
                            // builder from the existing value, the newly parsed message is passed
                            // to its j, and the builder's l() result is stored. A value of the
                            // other case is replaced outright.
                            j0_2 builder = null;
                            if (this.valueCase == 2) {
                                builder = (ConfigBuilder) ((Config) this.value).y();
                            }
                            this.value = input.d(Config.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.j((Config) this.value);
                                this.value = builder.l();
                            }
                            this.valueCase = 2;
                        } else if (tag == 26) {
                            j0_2 stampBuilder = null;
                            // Stamp fields 3 and 4 use the same builder pattern, keyed on their
                            // presence bits 2 and 4 rather than on valueCase.
                            if ((this.bitField & 2) == 2) {
                                stampBuilder = (StampBuilder) this.params.y();
                            }
                            this.params = (Stamp) input.d(Stamp.parser(), extensionRegistry);
                            if (stampBuilder != null) {
                                stampBuilder.j(this.params);
                                this.params = (Stamp) stampBuilder.l();
                            }
                            this.bitField |= 2;
                        } else if (tag == 34) {
                            j0_2 stampBuilder = null;
                            if ((this.bitField & 4) == 4) {
                                stampBuilder = (StampBuilder) this.stats.y();
                            }
                            this.stats = (Stamp) input.d(Stamp.parser(), extensionRegistry);
                            if (stampBuilder != null) {
                                stampBuilder.j(this.stats);
                                this.stats = (Stamp) stampBuilder.l();
                            }
                            this.bitField |= 4;
                        } else if (tag == 41) {
                            // Tag 41 is field 5, read with input.f(); b writes this field as its
                            // raw 64-bit pattern.
                            this.bitField |= 8;
                            this.weight = input.f();
                        } else if (tag == 50) {
                            String label = input.s();
                            this.bitField |= 16;
                            this.label = label;
                        } else if (tag == 58) {
                            j0_2 builder = null;
                            if (this.valueCase == 7) {
                                builder = (FlagMessageBuilder) ((FlagMessage) this.value).y();
                            }
                            this.value = input.d(FlagMessage.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.j((FlagMessage) this.value);
                                this.value = builder.l();
                            }
                            this.valueCase = 7;
                        } else if (tag == 64) {
                            this.bitField |= 128;
                            this.priority = input.u();
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (a1_2 e) {
                    e.b(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    a1_2 exception = new a1_2(e.getMessage());
                    exception.b(this);
                    throw new RuntimeException(exception);
                }
            }
            // The break reaches the final return, so case 6 returns defaultInstance with the
            // parsed values left in this instance.
            break;
        }
        case 7:
            break;
        case 8:
            if (parser == null) {
                synchronized (UserEvent.class) {
                    if (parser == null) {
                        parser = new k0_2(defaultInstance);
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
    }
    return defaultInstance;
}

   public static i1_2 newBuilder() {
      return defaultInstance.w();
   }

   /**
    * Stores a built Config and sets valueCase to 2, replacing any FlagMessage held before;
    * bitField is not touched.
    */
   static void access$100(UserEvent event, ConfigBuilder builder) {
      event.value = builder.build();
      event.valueCase = 2;
   }

   /**
    * Sets weight to 1.0 and sets bit 8, so b serialises it.
    */
   static void access$200(UserEvent event) {
      event.bitField |= 8;
      event.weight = 1.0;
   }

   static void access$300(UserEvent event) {
      event.bitField |= 16;
      event.label = "event_user_comeback";
   }

   /**
    * Stored kinds 1 and 2 map to themselves and anything else maps to 0, which the last line turns
    * into 1. The result is therefore always 1 or 2.
    */
   public final int getKind() {
      int thisKind = this.kind;
      int result;
      switch (thisKind) {
         case 1:
            result = 1;
            break;
         case 2:
            result = 2;
            break;
         default:
            result = 0;
      }
      return result != 0 ? result : 1;
   }

  public static UserEventBuilder createBuilder() {
        return (UserEventBuilder) defaultInstance.y();
    }

    public final boolean hasParams() {
        return (this.bitField & 2) == 2;
    }

    /**
     * A null params yields Stamp.getDefaultInstance(), so b and a, which call this getter while
     * bit 2 is set, never receive null.
     */
    public final Stamp getParams() {
        Stamp params = this.params;
        return params == null ? Stamp.getDefaultInstance() : params;
    }

    public final boolean hasStats() {
        return (this.bitField & 4) == 4;
    }

    public final Stamp getStats() {
        Stamp stats = this.stats;
        return stats == null ? Stamp.getDefaultInstance() : stats;
    }

    public final boolean hasWeight() {
        return (this.bitField & 8) == 8;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns Config.getDefaultInstance() whenever valueCase is not 2, including when a
     * FlagMessage is held.
     */
    public final Config getDetails() {
        if (this.valueCase == 2) {
            return (Config) this.value;
        }
        return Config.getDefaultInstance();
    }

    public final FlagMessage getFlagMessage() {
        if (this.valueCase == 7) {
            return (FlagMessage) this.value;
        }
        return FlagMessage.getDefaultInstance();
    }

    public final boolean hasPriority() {
        return (this.bitField & 128) == 128;
    }

    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Fields are written in number order 1 to 8, with the either-or value at 2 or 7 according
        // to valueCase, and l.f appends its data last.
        if ((this.bitField & 1) == 1) {
            output.t(1, this.kind);
        }
        if (this.valueCase == 2) {
            output.h(2, (Config) this.value);
        }
        if ((this.bitField & 2) == 2) {
            output.h(3, getParams());
        }
        if ((this.bitField & 4) == 4) {
            output.h(4, getStats());
        }
        if ((this.bitField & 8) == 8) {
            // the double field is written as its raw 64-bit pattern
            double d = this.weight;
            output.u(5, Double.doubleToRawLongBits(d));
        }
        if ((this.bitField & 16) == 16) {
            output.m(this.label, 6);
        }
        if (this.valueCase == 7) {
            output.h(7, (FlagMessage) this.value);
        }
        if ((this.bitField & 128) == 128) {
            output.t(8, this.priority);
        }
        this.l.f(output);
    }

   @Override
   public final int a() {
      int cachedSize = this.m;
      if (cachedSize != -1) {
         return cachedSize;
      }
      cachedSize = 0;
      if ((this.bitField & 1) == 1) {
         cachedSize = c0_2.A(1, this.kind);
      }
      if (this.valueCase == 2) {
         cachedSize += c0_2.o(2, (Config) this.value);
      }
      if ((this.bitField & 2) == 2) {
         cachedSize += c0_2.o(3, getParams());
      }
      if ((this.bitField & 4) == 4) {
         cachedSize += c0_2.o(4, getStats());
      }
      if ((this.bitField & 8) == 8) {
         // The 8 added to D(5) matches the 64-bit (8-byte) pattern that b writes for the double in
         // field 5.
         cachedSize += c0_2.D(5) + 8;
      }
      if ((this.bitField & 16) == 16) {
         cachedSize += c0_2.r(this.label, 6);
      }
      if (this.valueCase == 7) {
         cachedSize += c0_2.o(7, (FlagMessage) this.value);
      }
      if ((this.bitField & 128) == 128) {
         cachedSize += c0_2.x(8, this.priority);
      }
      cachedSize += this.l.j();
      this.m = cachedSize;
      return cachedSize;
   }
}
