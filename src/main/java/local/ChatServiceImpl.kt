package local

import android.content.Context
import app.llm.ContentInfo

/**
 * The chat's [service.ChatService]: the app's LLM engine holder.
 */
class ChatServiceImpl(context: Context) : ContentInfo(context)
