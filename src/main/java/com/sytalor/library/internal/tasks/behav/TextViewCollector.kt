/*
 * Watches every view in a TextViewRegister, those present at construction and those registered
 * later, and merges each edit's before and after callbacks into one TextChangeData passed to the
 * inherited limited accept. Watchers are kept per view in a weak map so unwatch can detach them
 * without keeping views alive.
 */
package com.sytalor.library.internal.tasks.behav

import android.text.TextWatcher
import android.widget.TextView
import com.sytalor.library.internal.TextViewBinder
import com.sytalor.library.internal.TextViewData
import com.sytalor.library.internal.TextViewRegister
import com.sytalor.library.internal.TextViewRegisterParams
import com.sytalor.library.internal.TextViewRegistration
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class TextViewCollector(private val textViewRegister: TextViewRegister, private val textViewRegisterMonitor: Any, limit: Long, consumeStrategy: TextChangeCollector):
    EventCollector<TextChangeData>(limit, consumeStrategy), TextViewBinder {
    /**
     * Set by recordBeforeChange and recordAfterChange and cleared together by flush.
     */
    private var beforeChanged = false
    private var afterChanged = false
    private val watcherLock = Any()
    private val watchers = WeakHashMap<TextView, TextWatcher>()
    private val dataLock = Any()
    /**
     * Filled in place by the two record methods under dataLock and replaced after each flush.
     */
    private var pendingData: TextChangeData = TextChangeData(TextViewData())

    init
    {
        // Subscribing and binding the current entries happen under the register's monitor, as one
        // step for any other code that locks it.
        synchronized(textViewRegisterMonitor)
        {
            textViewRegister.addObserver(this);
            textViewRegister.entries.forEach{(k,v) -> bind(k, v)}
        }
    }

    override fun bind(textView: TextView, registerParams: TextViewRegisterParams)
    {
        val viewData = TextViewRegistration(
            WeakReference(textView),
            registerParams.mode,
            registerParams.type
        );

        val watcher = TextChangeWatcher(viewData, this);
        textView.addTextChangedListener(watcher);

        synchronized(watcherLock)
        {
            // WeakHashMap is not synchronized, so every access goes through watcherLock; binding
            // the same view again replaces its entry with the newer watcher.
            watchers.put(textView, watcher);
        }
    }

    // Emits the pending change once both the before and the after callback have been recorded
    private fun flush()
    {
        if (!beforeChanged || !afterChanged)
            return;

        accept(pendingData)
        // A fresh instance keeps the next edit from overwriting the one passed to accept; it is
        // reset even when accept drops it at the limit.
        pendingData = TextChangeData(TextViewData());
        beforeChanged = false;
        afterChanged = false;
    }

    fun recordBeforeChange(data: TextViewRegistration, s: String?, removed: String?)
    {
        synchronized(dataLock)
        {
            // If the view has been collected, id and hasSelection become null while the class name
            // becomes the string "null", since toString is applied to a null result.
            pendingData.textViewData?.viewId = data.textView.get()?.id;
            pendingData.textViewData?.accessibilityClassname =
                data.textView.get()?.accessibilityClassName.toString()
            pendingData.textViewData?.hasSelection = data.textView.get()?.hasSelection();
            pendingData.textViewData?.mode = data.mode;
            pendingData.textViewData?.type = data.type;
            pendingData.textBefore = s;
            pendingData.charactersRemoved = removed;
            beforeChanged = true;
            flush();
        }
    }

    fun recordAfterChange(s: String?, added: String?)
    {
        synchronized(dataLock)
        {
            pendingData.textAfter = s;
            pendingData.charactersAdded = added;
            afterChanged = true;
            flush();
        }
    }

    fun unwatch()
    {
        // Stops notifications for new registrations and detaches the watchers already added to
        // views.
        synchronized(textViewRegisterMonitor)
        {
            textViewRegister.removeObserver(this);
            synchronized(watcherLock)
            {
                watchers.forEach{(view, watcher) -> view.removeTextChangedListener(watcher)}
                watchers.clear();
            }
        }
    }
}
