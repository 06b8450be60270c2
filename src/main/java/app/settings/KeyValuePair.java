package app.settings;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MergeFromVisitor;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;
import protobuf.Visitor;

/**
 * Message with a string key, a string value and an optional boolean. Presence bits are 1 for key,
 * 2 for value and 4 for enabled.
 */
public final class KeyValuePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
   static final KeyValuePair defaultInstance;
   private static volatile DefaultInstanceBasedParser parser;
   private int bitField;
   private String key;
   private String value;
   private boolean enabled;

   static {
      KeyValuePair pair = new KeyValuePair();
      defaultInstance = pair;
      pair.markImmutable();
   }

   /**
    * Unset strings read as empty, never null.
    */
   private KeyValuePair() {
      super();
      this.key = "";
      this.value = "";
   }

    public static Parser newBuilder() {
        return defaultInstance.getParserForType();
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) == 4;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

   @Override
   public final int getSerializedSize() {
      int cachedSize = this.memoizedSize;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;
         // The key counts only when its bit is set, so a key that was never set adds nothing.
         if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.computeStringSize(this.key, 1);
         }

         if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeStringSize(this.value, 2);
         }

         if ((this.bitField & 4) == 4) {
            // A bool at field 4 takes a one-byte tag plus one byte, 2 bytes in all.
            size += CodedOutputStream.computeBoolSize(4);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField & 1) == 1) {
         output.writeString(this.key, 1);
      }

      if ((this.bitField & 2) == 2) {
         output.writeString(this.value, 2);
      }

      if ((this.bitField & 4) == 4) {
         // Enabled goes out as field 4. Field 3 is not part of this message; when parsed, it is
         // kept as an unknown field.
         output.writeBool(4, this.enabled);
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(SwitchMapHolder.$SwitchMap$protobuf$MethodToInvoke[method.ordinal()]) {
      case 1:
         return new KeyValuePair();
      case 2:
         return defaultInstance;
      case 3:
         return null;
      case 4:
         return new KeyValuePairBuilder(0);
      case 5:
         Visitor visitor = (Visitor)arg0;
         KeyValuePair other = (KeyValuePair)arg1;
         // The presence flags let the visitor keep an explicitly set empty string apart from an
         // unset one.
         this.key = visitor.visitString((this.bitField & 1) == 1, this.key, (other.bitField & 1) == 1, other.key);
         this.value = visitor.visitString((this.bitField & 2) == 2, this.value, (other.bitField & 2) == 2, other.value);
         this.enabled = visitor.visitBoolean(this.hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
         // Only a merge ORs the presence bits.
         if (visitor == MergeFromVisitor.INSTANCE) {
            this.bitField |= other.bitField;
         }

         return this;
      case 6:
         // No extension registry is read, since none of these fields is a message.
         CodedInputStream input = (CodedInputStream)arg0;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // Tags 10 and 18 are fields 1 and 2, length-delimited. Tag 32 is field 4 as a
                  // varint.
                  if (tag == 10) {
                     // The string is read before the bit is set, so a failed read leaves both key
                     // and its bit unchanged.
                     String key = input.readString();
                     this.bitField |= 1;
                     this.key = key;
                  } else if (tag == 18) {
                     String value = input.readString();
                     this.bitField |= 2;
                     this.value = value;
                  } else if (tag == 32) {
                     this.bitField |= 4;
                     this.enabled = input.readBool();
                  } else if (!this.parseUnknownField(tag, input)) {
                     done = true;
                  }
               } else {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw new RuntimeException(e);
            } catch (IOException e) {
               InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
               exception.setUnfinishedMessage(this);
               throw new RuntimeException(exception);
            }
         }
      // After the loop, control falls through here and returns the default instance.
      case 7:
         return defaultInstance;
      case 8:
         // Double-checked lazy creation of the shared parser, guarded by the volatile field.
         if (parser == null) {
            synchronized(KeyValuePair.class) {
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(defaultInstance);
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
