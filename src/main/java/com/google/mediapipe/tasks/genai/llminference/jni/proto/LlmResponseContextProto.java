package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LlmResponseContextProto {
    private LlmResponseContextProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class LlmResponseContext extends GeneratedMessageLite<LlmResponseContext, LlmResponseContext.Builder> implements LlmResponseContextOrBuilder {
        public static final int DONE_FIELD_NUMBER = 2;
        private static final LlmResponseContext DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int RESPONSES_FIELD_NUMBER = 1;
        private boolean done_;
        private Internal.ProtobufList<String> responses_ = GeneratedMessageLite.emptyProtobufList();

        private LlmResponseContext() {
        }

        public static LlmResponseContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void ensureResponsesIsMutable() {
            Internal.ProtobufList<String> internalObjectList = this.responses_;
            if (!internalObjectList.isModifiable()) {
                this.responses_ = GeneratedMessageLite.mutableCopy(internalObjectList);
            }
        }

        private void setResponses(int i, String value) {
            value.getClass();
            ensureResponsesIsMutable();
            this.responses_.set(i, value);
        }

        private void clearResponses() {
            this.responses_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void setDone(boolean value) {
            this.done_ = value;
        }

        private void clearDone() {
            this.done_ = false;
        }

        public String getResponses(int index) {
            return (String) this.responses_.get(index);
        }

        public ByteString getResponsesBytes(int index) {
            return ByteString.copyFromUtf8((String) this.responses_.get(index));
        }

        public int getResponsesCount() {
            return this.responses_.size();
        }

        public List<String> getResponsesList() {
            return this.responses_;
        }

        public static Builder newBuilder(LlmResponseContext prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LlmResponseContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmResponseContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmResponseContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmResponseContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmResponseContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmResponseContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmResponseContext parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmResponseContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmResponseContext parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmResponseContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmResponseContext parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmResponseContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LlmResponseContext> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {"responses_", "done_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0007", objects);
                case 3:
                    return new LlmResponseContext();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    // Double-checked lazy creation of the shared parser
                    synchronized (LlmResponseContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LlmResponseContext>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public boolean getDone() {
            return this.done_;
        }

        static {
            LlmResponseContext defaultInstance = new LlmResponseContext();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LlmResponseContext.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LlmResponseContext, Builder> implements LlmResponseContextOrBuilder {
            public Builder setResponses(int i, String str) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).setResponses(i, str);
                return this;
            }

            public Builder clearResponses() {
                copyOnWrite();
                ((LlmResponseContext) this.instance).clearResponses();
                return this;
            }

            public Builder setDone(boolean z) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).setDone(z);
                return this;
            }

            public Builder clearDone() {
                copyOnWrite();
                ((LlmResponseContext) this.instance).clearDone();
                return this;
            }

            public boolean getDone() {
                boolean done;
                done = ((LlmResponseContext) this.instance).getDone();
                return done;
            }

            public String getResponses(int i) {
                String responses;
                responses = ((LlmResponseContext) this.instance).getResponses(i);
                return responses;
            }

            public ByteString getResponsesBytes(int i) {
                ByteString responsesBytes;
                responsesBytes = ((LlmResponseContext) this.instance).getResponsesBytes(i);
                return responsesBytes;
            }

            public int getResponsesCount() {
                int responsesCount;
                responsesCount = ((LlmResponseContext) this.instance).getResponsesCount();
                return responsesCount;
            }

            public List<String> getResponsesList() {
                return Collections.unmodifiableList(((LlmResponseContext) this.instance).getResponsesList());
            }

            private Builder() {
                super(LlmResponseContext.DEFAULT_INSTANCE);
            }

            public Builder addResponses(String value) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addResponses(value);
                return this;
            }

            public Builder addAllResponses(Iterable<String> values) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addAllResponses(values);
                return this;
            }

            public Builder addResponsesBytes(ByteString value) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addResponsesBytes(value);
                return this;
            }
        }

        private void addResponses(String value) {
            value.getClass();
            ensureResponsesIsMutable();
            this.responses_.add(value);
        }

        private void addAllResponses(Iterable<String> values) {
            ensureResponsesIsMutable();
            AbstractMessageLite.addAll(values, this.responses_);
        }

        private void addResponsesBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureResponsesIsMutable();
            this.responses_.add(value.toStringUtf8());
        }
    }

    public interface LlmResponseContextOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getDone();

        String getResponses(int i);

        ByteString getResponsesBytes(int i);

        int getResponsesCount();

        List<String> getResponsesList();

        boolean isInitialized();
    }
}
