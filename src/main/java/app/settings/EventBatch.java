package app.settings;

import java.io.IOException;
import java.util.List;

import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.DefaultInstanceBasedParser;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MergeFromVisitor;
import protobuf.MessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;
import protobuf.ProtobufList;
import protobuf.Visitor;

/**
 * Message with two repeated KeyValuePair lists and three booleans. Presence bits 1, 2 and 4 track
 * flagOne, flagTwo and flagThree.
 */
public final class EventBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
   static final EventBatch defaultInstance;
   private static volatile DefaultInstanceBasedParser parser;
   private int bitField;
   private ProtobufList items;
   private ProtobufList entries;
   private boolean flagOne;
   private boolean flagTwo;
   private boolean flagThree;

   static {
      EventBatch batch = new EventBatch();
      defaultInstance = batch;
      batch.markImmutable();
   }

   /**
    * Both lists start as the shared empty list, which is not modifiable. Parsing makes a copy
    * before adding to it.
    */
   private EventBatch() {
      super();
      this.items = emptyProtobufList();
      this.entries = emptyProtobufList();
   }

   public static EventBatch getDefaultInstance() {
      return defaultInstance;
   }

    public static Parser newBuilder() {
        return defaultInstance.getParserForType();
    }

    public final ProtobufList getItemsList() {
        return this.items;
    }

    /**
     * Returns zero for a list that was never filled; the list is never null.
     */
    public final int getItemsCount() {
        return this.items.size();
    }

    public final ProtobufList getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final boolean hasFlagOne() {
        return (this.bitField & 1) == 1;
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }

    public final boolean hasFlagTwo() {
        return (this.bitField & 2) == 2;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final boolean getFlagThree() {
        return this.flagThree;
    }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean minePresent;
      boolean mineValue;
      switch (SwitchMapHolder.$SwitchMap$protobuf$MethodToInvoke[method.ordinal()]) {
         case 1:
            return new EventBatch();
         case 2:
            return defaultInstance;
         // Freezes both lists once the message is complete, so later adds to them fail.
         case 3:
            this.items.makeImmutable();
            this.entries.makeImmutable();
            return null;
         case 4:
            return new EventBatchBuilder(0);
         case 5:
            Visitor visitor = (Visitor)arg0;
            EventBatch other = (EventBatch)arg1;
            // The visitor combines the lists; in a merge, the elements of other are appended.
            this.items = visitor.visitList(this.items, other.items);
            this.entries = visitor.visitList(this.entries, other.entries);
            minePresent = this.hasFlagOne();
            mineValue = this.flagOne;
            boolean otherPresent;
            if (other.hasFlagOne()) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagOne = visitor.visitBoolean(minePresent, mineValue, otherPresent, other.flagOne);
            minePresent = this.hasFlagTwo();
            mineValue = this.flagTwo;
            if (other.hasFlagTwo()) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagTwo = visitor.visitBoolean(minePresent, mineValue, otherPresent, other.flagTwo);
            // flagThree has no has-method, so its presence is read from bit 4 directly.
            minePresent = (this.bitField & 4) == 4;
            mineValue = this.flagThree;
            if ((other.bitField & 4) == 4) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagThree = visitor.visitBoolean(minePresent, mineValue, otherPresent, other.flagThree);
            // Only a merge ORs the presence bits, so flags set in other become present here.
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField |= other.bitField;
            }

            return this;
         case 6:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tags 10 and 18 are fields 1 and 2, length-delimited. Tags 24, 32 and 40 are
                     // fields 3 to 5 as varints.
                     if (tag == 10) {
                        // The list is copied to a mutable one only for the first element. A
                        // message without items keeps the shared empty list.
                        if (!this.items.isModifiable()) {
                           this.items = GeneratedMessageLite.mutableCopy(this.items);
                        }

                        List itemList = this.items;
                        // Despite the method name, this returns the KeyValuePair parser, not a
                        // builder.
                        Parser itemParser = KeyValuePair.newBuilder();
                        itemList.add((KeyValuePair)input.readMessage(itemParser, extensionRegistry));
                      } else if (tag == 18) {
                        if (!this.entries.isModifiable()) {
                           this.entries = GeneratedMessageLite.mutableCopy(this.entries);
                        }

                        List entryList = this.entries;
                        Parser entryParser = KeyValuePair.newBuilder();
                        entryList.add((KeyValuePair)input.readMessage(entryParser, extensionRegistry));
                       } else if (tag == 24) {
                        this.bitField |= 1;
                        this.flagOne = input.readBool();
                     } else if (tag == 32) {
                        this.bitField |= 2;
                        this.flagTwo = input.readBool();
                     } else if (tag == 40) {
                        this.bitField |= 4;
                        this.flagThree = input.readBool();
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
         // Once the loop ends, parsing falls through here and returns the default instance.
         case 7:
            break;
         case 8:
            // Double-checked lazy creation guarded by the volatile field.
            if (parser == null) {
               synchronized(EventBatch.class) {
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(defaultInstance);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }

      return defaultInstance;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Each element is written with its own tag in list order. An empty list writes nothing.
      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.items.get(i));
      }

      for(int i = 0; i < this.entries.size(); ++i) {
         output.writeMessage(2, (MessageLite)this.entries.get(i));
      }

      if ((this.bitField & 1) == 1) {
         output.writeBool(3, this.flagOne);
      }

      if ((this.bitField & 2) == 2) {
         output.writeBool(4, this.flagTwo);
      }

      if ((this.bitField & 4) == 4) {
         output.writeBool(5, this.flagThree);
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int cachedSize = this.memoizedSize;
      // A value of -1 marks an uncomputed size. The result is cached after the first call.
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;

         int i;
         for(i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(i));
         }

         for(i = 0; i < this.entries.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.entries.get(i));
         }

         if ((this.bitField & 1) == 1) {
            // A bool always takes one byte after a one-byte tag, so 2 bytes whatever its value.
            size += CodedOutputStream.computeBoolSize(3);
         }

         if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(4);
         }

         if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(5);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }
}
