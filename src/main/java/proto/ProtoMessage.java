/*
 * Protocol buffer message with an optional int field 1 that defaults to 6, a repeated
 * FinishedState field 2, a repeated int field 31 and extensions. PARSER feeds a stream into the
 * parsing constructor, which fills the fields and then freezes both lists. getSerializedSize and
 * isInitialized cache their answers in fields that start at -1. Builder keeps the same fields plus
 * bits that record whether it owns mutable copies of its lists, and buildPartial freezes those
 * lists before handing them to a message. Builder.parseFrom merges whatever was read even when
 * parsing fails.
 */
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import protobuf.AbstractMessage;
import protobuf.CodedInput;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessage;
import protobuf.MessageLite;
import protobuf.Parser;
import protobuf.UnknownFieldSet;

public final class ProtoMessage extends GeneratedMessage.ExtendableMessage<ProtoMessage> {
   /**
    * Each call parses into a new message through the stream constructor, and failures carry the
    * partial message on the exception.
    */
   public static final Parser PARSER = new Parser() {
      @Override
      public final Object parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return new ProtoMessage(input, registry);
      }
   };
   /**
    * Shared default message; the static block below sets number to 6 and empties both lists, and
    * Builder.mergeFrom treats merging it as a no-op.
    */
   public static final ProtoMessage DefaultInstance = new ProtoMessage(0);
   public int number;
   /**
    * On the message only bit 1 is used, and it means number was explicitly set.
    */
   public int bitField;
   public List<FinishedState> entries;
   public List<Integer> values;
   /**
    * -1 means not yet computed, 0 means false and 1 means true; see isInitialized.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs, then the cached byte count.
    */
   public int memoizedSerializedSize;
   public final UnknownFieldSet unknownFields;

   static {
      DefaultInstance.number = 6;
      DefaultInstance.entries = Collections.emptyList();
      DefaultInstance.values = Collections.emptyList();
   }

   public ProtoMessage(GeneratedMessage.ExtendableBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   /**
    * Creates DefaultInstance and leaves entries and values null until the static block assigns
    * them.
    */
   public ProtoMessage(int ignored) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.DEFAULT;
   }

   public ProtoMessage(CodedInput input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.number = 6;
      this.entries = Collections.emptyList();
      this.values = Collections.emptyList();
      UnknownFieldSet.Builder fieldsOutput = new UnknownFieldSet.Builder();
      CodedOutputStream output = CodedOutputStream.j(fieldsOutput, 1);
      boolean done = false;
      // Bit 2 marks that entries was replaced by a fresh ArrayList during this parse, and bit 4
      // does the same for values; the finally block freezes only the marked lists.
      int mutableBits = 0;

      try {
         while (!done) {
            // Tags follow the protobuf rule of field number times 8 plus wire type: 8 is field 1
            // varint, 18 is field 2 length-delimited, 248 (31*8) is field 31 varint, 250 is field
            // 31 packed, and 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField |= 1;
               this.number = input.readInt();
               break;
            case 18:
               // The shared empty list is replaced on the first entry only, so later entries
               // append to the same list.
               if ((mutableBits & 2) != 2) {
                  this.entries = new ArrayList<>();
                  mutableBits |= 2;
               }

               ((List) this.entries).add(input.readMessage(FinishedState.PARSER, registry));
               break;
            case 248:
               if ((mutableBits & 4) != 4) {
                  this.values = new ArrayList<>();
                  mutableBits |= 4;
               }

               this.values.add(Integer.valueOf(input.readInt()));
               break;
            case 250:
               int length = input.readInt();
               // Restricts reading to the packed bytes, and popLimit below restores the outer
               // limit.
               int limit = input.pushLimit(length);
               // A zero-length packed run leaves values as it was instead of allocating a new
               // list.
               if ((mutableBits & 4) != 4 && input.getBytesUntilLimit() > 0) {
                  this.values = new ArrayList<>();
                  mutableBits |= 4;
               }

               while (input.getBytesUntilLimit() > 0) {
                  this.values.add(Integer.valueOf(input.readInt()));
               }

               input.popLimit(limit);
               break;
            default:
               // Unrecognized tags go to parseUnknownField with output passed along, and parsing
               // stops when it returns false.
               if (!this.parseUnknownField(input, output, registry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Stores this partly parsed message on the exception, and Builder.parseFrom reads it back
         // from the same field to merge it.
         e.a = this;
         throw e;
      } catch (IOException e) {
         // Other I/O failures are rethrown as InvalidProtocolBufferException with the same message
         // and the partial message attached.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.a = this;
         throw wrapped;
      } finally {
         // Runs on success and on failure alike, so even a partial message holds unmodifiable
         // lists.
         if ((mutableBits & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
         }

         if ((mutableBits & 4) == 4) {
            this.values = Collections.unmodifiableList(this.values);
         }

         try {
            output.i();
         } catch (IOException ignored) {
         } finally {
            // unknownFields is assigned even if the call on output throws, so the final field is
            // always set.
            this.unknownFields = fieldsOutput.build();
         }

         // Runs after the lists are frozen, so extensions are locked on the failure path too.
         this.makeExtensionsImmutable();
      }
   }

   @Override
   public final MessageLite.Builder toBuilder() {
      // The new builder shares this message's lists and copies one only before its first addition
      // to it.
      ProtoMessage.Builder builder = new ProtoMessage.Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // After the first call the cached size is returned without looking at the fields again.
      if (size != -1) {
         return size;
      }

      int total;
      // Field 1 is counted only when its presence bit is set, the same condition writeTo uses.
      if ((this.bitField & 1) == 1) {
         total = CodedOutputStream.b(1, this.number);
      } else {
         total = 0;
      }

      for (int i = 0; i < this.entries.size(); i++) {
         total += CodedOutputStream.d(2, this.entries.get(i));
      }

      int valuesSize = 0;
      for (int i = 0; i < this.values.size(); i++) {
         valuesSize += CodedOutputStream.c(this.values.get(i).intValue());
      }

      // Each value adds 2 bytes for its tag, because tag 248 is above 127 and needs two varint
      // bytes; 3 values add 6 tag bytes plus their encoded sizes.
      int withValues = this.values.size() * 2 + (total + valuesSize);
      int withExtensions = this.extensionsSerializedSize() + withValues;
      return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Computes and caches the size before anything is written.
      this.getSerializedSize();
      GeneratedMessage.ExtendableMessage.ExtensionWriter writer = new GeneratedMessage.ExtendableMessage.ExtensionWriter();
      // The calls below follow field order 1, 2, 31, then extensions through writer, then
      // unknownFields.
      if ((this.bitField & 1) == 1) {
         output.m(1, this.number);
      }

      for (int i = 0; i < this.entries.size(); i++) {
         output.o(2, this.entries.get(i));
      }

      for (int i = 0; i < this.values.size(); i++) {
         output.m(31, this.values.get(i).intValue());
      }

      writer.writeUntil(19000, output);
      output.r(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      // The first call checks every nested entry and then the extensions and caches the answer, so
      // later calls return at once.
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         for (int i = 0; i < this.entries.size(); i++) {
            if (!this.entries.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final MessageLite.Builder newBuilderForType() {
      return new ProtoMessage.Builder();
   }

   @Override
   public final MessageLite getDefaultInstanceForType() {
      return DefaultInstance;
   }

   public static final class Builder extends GeneratedMessage.ExtendableBuilder {
      public int bitField;
      public int number;
      public List<FinishedState> entries;
      public List<Integer> values;

      public Builder() {
         // Defaults match those of DefaultInstance.
         this.number = 6;
         this.entries = Collections.emptyList();
         this.values = Collections.emptyList();
      }

      @Override
      public final MessageLite.Builder mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFromInput(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final GeneratedMessage.Builder mergeFrom(GeneratedMessage message) {
         this.mergeFrom((ProtoMessage) message);
         return this;
      }

      @Override
      public final MessageLite build() {
         ProtoMessage message = this.buildPartial();
         if (!message.isInitialized()) {
            // Thrown when any nested entry or extension is not initialized, a check that
            // buildPartial skips.
            throw new UninitializedMessageException();
         }
         return message;
      }

      @Override
      public final Object clone() {
         ProtoMessage.Builder copy = new ProtoMessage.Builder();
         // buildPartial freezes this builder's lists, so the copy and the original share them
         // until either adds an element.
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      @Override
      public final GeneratedMessage.Builder cloneBuilder() {
         ProtoMessage.Builder copy = new ProtoMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final ProtoMessage buildPartial() {
         ProtoMessage message = new ProtoMessage(this);
         int bits = this.bitField;
         // Only the presence bit of number is carried into the message.
         int presentBits = 1;
         if ((bits & 1) != 1) {
            presentBits = 0;
         }

         message.number = this.number;
         // A list the builder owns is frozen and its bit cleared, so message and builder share a
         // read-only list and the builder copies it before the next change.
         if ((bits & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= ~2;
         }

         message.entries = this.entries;
         if ((this.bitField & 4) == 4) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField &= ~4;
         }

         message.values = this.values;
         message.bitField = presentBits;
         return message;
      }

      public final void mergeFrom(ProtoMessage other) {
         // Merging the default instance changes nothing.
         if (other == ProtoMessage.DefaultInstance) {
            return;
         }

         if ((other.bitField & 1) == 1) {
            int otherNumber = other.number;
            this.bitField = 1 | this.bitField;
            this.number = otherNumber;
         }

         if (!other.entries.isEmpty()) {
            // An empty list here takes other's list without copying, and clearing bit 2 forces a
            // copy before any later addAll.
            if (this.entries.isEmpty()) {
               this.entries = other.entries;
               this.bitField &= ~2;
            } else {
               // Copies before appending unless this builder already owns a mutable list.
               if ((this.bitField & 2) != 2) {
                  this.entries = new ArrayList<>(this.entries);
                  this.bitField |= 2;
               }

               this.entries.addAll(other.entries);
            }
         }

         if (!other.values.isEmpty()) {
            if (this.values.isEmpty()) {
               this.values = other.values;
               this.bitField &= ~4;
            } else {
               if ((this.bitField & 4) != 4) {
                  this.values = new ArrayList<>(this.values);
                  this.bitField |= 4;
               }

               this.values.addAll(other.values);
            }
         }

         this.mergeExtensionFields(other);
         // Unknown fields accumulate, with this builder's set followed by other's.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }

      public final void parseFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         ProtoMessage partial = null;
         ProtoMessage parsed;

         try {
            parsed = (ProtoMessage) ProtoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Partial message attached by the parsing constructor; the finally block merges it
            // before the exception propagates, so fields read before the failure stay in the
            // builder.
            partial = (ProtoMessage) e.a;
            throw e;
         } finally {
            if (partial != null) {
               this.mergeFrom(partial);
            }
         }

         // Reached only on success, so a parsed message is merged exactly once.
         this.mergeFrom(parsed);
      }
   }
}
