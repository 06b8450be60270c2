package app.settings;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.DefaultInstanceBasedParser;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.ProtobufList;
import protobuf.Visitor;

/**
 * Top-level message holding a repeated list of UserEvent as field 1.
 */
public final class EventLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
   static final EventLog defaultInstance;
   private static volatile DefaultInstanceBasedParser parser;
   private ProtobufList events;

   static {
      EventLog log = new EventLog();
      defaultInstance = log;
      log.markImmutable();
   }

   private EventLog() {
      super();
      this.events = emptyProtobufList();
   }

   /**
    * Parses a complete serialized log, starting from the default instance.
    */
   public static EventLog parseFrom(byte[] data) {
      return (EventLog)GeneratedMessageLite.parseFrom(defaultInstance, data);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(SwitchMaps.$SwitchMap$protobuf$MethodToInvoke[method.ordinal()]) {
      case 1:
         return new EventLog();
      case 2:
         return defaultInstance;
      case 3:
         // Freezes the events list so a finished log cannot grow.
         this.events.makeImmutable();
         return null;
      case 4:
         return new EventLogBuilder(0);
      case 5:
         // Only the list is visited. EventLog has no presence bits to merge.
         this.events = ((Visitor)arg0).visitList(this.events, ((EventLog)arg1).events);
         return this;
      case 6:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 10) {
                     // The shared empty list is copied only when the first event arrives.
                     if (!this.events.isModifiable()) {
                        this.events = GeneratedMessageLite.mutableCopy(this.events);
                     }

                     // Each field-1 entry is parsed by the UserEvent parser and appended. Repeated
                     // entries add events; they do not merge.
                     this.events.add((UserEvent)input.readMessage(UserEvent.newBuilder(), extensionRegistry));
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
      // After parsing, control falls through here and returns the default instance.
      case 7:
         return defaultInstance;
      case 8:
         if (parser == null) {
            synchronized(EventLog.class) {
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

    public final ProtobufList getEventsList() {
        return this.events;
    }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // One field-1 entry is written per event, in list order, so the order survives a round trip.
      for(int i = 0; i < this.events.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.events.get(i));
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int cachedSize = this.memoizedSize;
      // A value of -1 means the size is not yet computed.
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;

         for(int i = 0; i < this.events.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.events.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }
}
