/*
 * Application object that, on creation, builds the global emoji lookup map and sorted list from
 * eight fixed categories. It then opens the ad preferences, configures and fetches remote config,
 * and registers itself for both per-activity callbacks and process lifecycle events. The most
 * recently started activity is tracked so that, when the process returns to the foreground, the
 * app-open ad manager can show an ad over it. refreshKeyboard reloads a running keyboard service's
 * view and re-themes its candidate adapter, and the static appContext serves code that holds no
 * Context.
 */
package com.prinerex.artkeyboard

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import appcore.CloudApp
import com.prinerex.artkeyboard.kbservice.KbInputMethodService
import com.google.android.gms.tasks.Tasks
import app.emoji.EmojiManager
import emoji.ReplaceableEmojiSource
import emojicategory.ActivitiesCategory
import emojicategory.AnimalsCategory
import emojicategory.FlagsCategory
import emojicategory.FoodCategory
import emojicategory.ObjectsCategory
import emojicategory.SmileysCategory
import emojicategory.SymbolsCategory
import emojicategory.TravelCategory
import emojimodel.Emoji
import emojimodel.EmojiCategory
import emojisource.BundledEmojiSource
import fragments.TaskCompleteListener
import app.keyboard.EmojiInputListener
import remoteconfig.ConfigSettingsTask
import remoteconfig.RemoteConfigRegistry
import app.screens.AppOpenAdManager
import appdata.KeyboardSettings
import services.ServiceHolder
import settings.FetchSettings
import app.emoji.theme.EmojiThemeUtils
import java.util.Collections
import java.util.regex.Pattern

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * While this is null, refreshKeyboard returns without doing anything.
     */
    @JvmField var keyboardService: ServiceHolder? = null
    @JvmField var emojiInputListener: EmojiInputListener? = null
    @JvmField var prefsEditor: SharedPreferences.Editor? = null
    var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Holds the activity that the ad manager shows over when the process comes to the foreground.
     */
    @JvmField var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Activities that start while an ad is showing are not recorded as currentActivity.
        // appOpenAdManager must be set before any activity starts, because it is dereferenced with
        // !!.
        if (!appOpenAdManager!!.isShowingAd) currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Driven by ProcessLifecycleOwner, so it fires when the whole process starts, not for each
     * activity. It returns early when either the manager or the activity is null, and it swallows
     * any exception from showing the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onMoveToForeground() {
        try {
            AppOpenAdManager.showAdIfAvailable(appOpenAdManager ?: return, currentActivity ?: return)
        } catch (e: Exception) {
            // Ignore this exception, No action is here in this case
        }
    }

    // Refreshes the running keyboard view and its candidate adapter
    fun refreshKeyboard() {
        val holder = keyboardService
        if (holder != null) {
            // The held service must be a KbInputMethodService; anything else throws
            // ClassCastException.
            val service = holder.service as KbInputMethodService
            if (service.keyboardView != null) {
                // The service state is refreshed first, so the reload and redraw that follow work
                // from the updated state.
                service.refreshState()
                service.keyboardView!!.reload()
                service.keyboardView!!.redraw()

                val adapter = service.candidateAdapter
                if (adapter != null) {
                    val context = adapter.context
                    // Resolves the adapter's selected index from the current theme name; the
                    // result is cast to Int. notifyDataSetChanged then rebinds the candidates.
                    adapter.selectedIndex = EmojiThemeUtils.resolveThemeResource(
                        context,
                        KeyboardSettings.of(context).getThemeName(),
                        1,
                        0,
                        0,
                        -1,
                        0
                    ) as Int
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Stored before any other setup, so code that reads appContext during startup finds it
        // set.
        appContext = applicationContext

        // From here on, onActivityStarted dereferences appOpenAdManager, which is assigned at the
        // end of onCreate.
        registerActivityLifecycleCallbacks(this)

        val iPrvEmoji = BundledEmojiSource()

        val emojiManager = EmojiManager.INSTANCE
        val categories = arrayOf<EmojiCategory>(
            SmileysCategory(),
            AnimalsCategory(),
            FoodCategory(),
            ActivitiesCategory(),
            TravelCategory(),
            ObjectsCategory(),
            SymbolsCategory(),
            FlagsCategory()
        )
        emojiManager.categories = categories
        val mapCache = emojiManager.emojiMap
        // The map is cleared before it is filled, so no stale entries survive a rebuild.
        mapCache.clear()

        if ((iPrvEmoji as Any) is ReplaceableEmojiSource) {
            val replaceableSource = iPrvEmoji as ReplaceableEmojiSource
        }

        // A flat list of every base emoji and every variant, presized for 3000 entries.
        val emoji = ArrayList<String>(3000)
        val length = emojiManager.categories.size
        for (i in 0 until length) {
            val category = emojiManager.categories[i]
            val emojies = category.getEmojis()
            // A category whose emoji list is null aborts startup.
            if (emojies == null) {
                throw IllegalArgumentException("emojies == null")
            }
            for (ep in emojies) {
                val unic = ep.unicode
                // Each base emoji and each variant is mapped under its own unicode string, so a
                // lookup finds either one. A repeated unicode overwrites the earlier map entry but
                // still appears twice in the list.
                val variantEmojis = ArrayList<Emoji>(ep.variants)
                mapCache[unic] = ep
                emoji.add(unic)
                for (j in 0 until variantEmojis.size) {
                    val cur = variantEmojis[j]
                    val curUnicode = cur.unicode
                    mapCache[curUnicode] = cur
                    emoji.add(curUnicode)
                }
            }
        }

        // Startup aborts if the categories yield no emoji at all.
        if (emoji.isEmpty()) {
            throw IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.")
        }
        // Regex alternation tries its alternatives left to right, so the order from this
        // comparator decides which of two overlapping sequences matches.
        Collections.sort(emoji, EmojiManager.sortComparator)
        //Build the emoji pattern
        val patternBuilder = StringBuilder(12000)
        val emojiLength = emoji.size
        for (i in 0 until emojiLength) {
            // Pattern.quote makes every character literal, and each quoted emoji is followed by
            // '|'. For example, ["a", "b"] builds \Qa\E|\Qb\E| before the trailing bar is removed.
            patternBuilder.append(Pattern.quote(emoji[i]))
            patternBuilder.append('|')
        }
        // The non-empty check above guarantees there is a final separator for deleteCharAt to
        // remove.
        val pattern = patternBuilder.deleteCharAt(patternBuilder.length - 1).toString()
        Pattern.compile(pattern)
        // The second pattern matches a run of one or more consecutive emoji.
        Pattern.compile("($pattern)+")


        val mPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE)
        // The editor is kept for later writes to the private "AdsPref" preferences file.
        prefsEditor = mPrefs.edit()
        val remoteConfig = CloudApp.getInstance()
        // Checked before the components are read from the instance.
        remoteConfig.checkNotDeleted()
        val config =
            (remoteConfig.components.get(RemoteConfigRegistry::class.java) as RemoteConfigRegistry).getDefault()
        val builder = FetchSettings()
        builder.fetchTimeout = 60L
        builder.fetchInterval = 10L
        // The settings, with a fetch timeout of 60 and a fetch interval of 10, are applied
        // asynchronously on the config's executor through Tasks.call. fetchAndActivate is started
        // separately, and TaskCompleteListener id 3 receives this app and the config when that
        // fetch completes.
        val configSettings = ConfigSettingsTask(config, 0, builder)
        Tasks.call(config.executor, configSettings)

        config.fetchAndActivate().addOnCompleteListener(TaskCompleteListener(this, 3, config))

        // Registering with ProcessLifecycleOwner is what routes ON_START to onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Created after the observer is registered; onMoveToForeground tolerates a null manager.
        appOpenAdManager = AppOpenAdManager(this)


    }

    companion object {
        /**
         * Set in onCreate and null until then.
         */
        @JvmField
        var appContext: Context? = null
    }
}
