package com.google.mediapipe.tasks.genai.llminference

import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto.LlmResponseContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LlmSerializationTest {
    @Test
    fun responseContextReadsAndWritesItsTwoFields() {
        // field 1 (responses, string) "hi", field 1 "yo", field 2 (done, bool) true
        val wire = byteArrayOf(0x0A, 2, 'h'.code.toByte(), 'i'.code.toByte(), 0x0A, 2, 'y'.code.toByte(), 'o'.code.toByte(), 0x10, 1)
        val parsed = LlmResponseContext.parseFrom(wire)
        assertEquals(listOf("hi", "yo"), parsed.responsesList)
        assertTrue(parsed.done)
        assertEquals(wire.toList(), parsed.toByteArray().toList())

        val built = LlmResponseContext.newBuilder().addResponses("a").build()
        assertEquals(listOf("a"), LlmResponseContext.parseFrom(built.toByteArray()).responsesList)
        assertFalse(LlmResponseContext.parseFrom(built.toByteArray()).done)
    }

    @Test
    fun inferenceOptionsNeedAModelPathAndCopyWhole() {
        val error = runCatching { LlmInference.LlmInferenceOptions.builder().setMaxTokens(1280).build() }.exceptionOrNull()
        assertEquals("Missing required properties: modelPath", error?.message)

        val options = LlmInference.LlmInferenceOptions.builder().setModelPath("/m.task").setMaxTokens(1280).build()
        assertEquals(options, options.toBuilder().build())
        assertEquals(1280, options.maxTokens())
        assertEquals(false, options == options.toBuilder().setMaxTopK(1).build())
    }
}
