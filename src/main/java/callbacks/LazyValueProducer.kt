/*
 * Lazily produces one of several values when invoked, choosing the branch by the integer id given
 * at construction and casting the stored data object to the type that branch needs. The largest
 * branch, id 2, builds a navigation controller for a nav host fragment. It wires the lifecycle and
 * view-model store, registers the dialog and fragment navigators, restores the back stack from
 * saved state, registers providers to save that state again, and then sets the graph. Id 4 builds
 * a SQLite open helper, id 5 allocates a result array, and any unknown id returns data unchanged.
 * Pairing an id with the wrong data type fails with ClassCastException at the cast.
 */
package callbacks

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.g1_2
import androidx.lifecycle.u0_2
import androidx.navigation.fragment.NavHostFragment
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R
import containers.ElementDeque
import entries.SourceItem
import functions.Producer
import holders.ReferenceHolder
import lambdas.BaseLambda
import navfragment.DialogScreenNavigator
import navfragment.FragmentScreenNavigator
import navigation.BackStackEntryState
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import providers.ValueSource
import results.ResultSlot
import sqlite.CallbackOpenHelper
import sqlite.DatabaseOpenHelper
import java.io.File

class LazyValueProducer(val data: Any, val id: Int) : BaseLambda(0), Producer {
    override fun invoke(): Any? {

        // The value of the matching branch is the result of invoke.
        return when (id) {

            0 -> u0_2.e(data as g1_2)
            1 -> {
                // Id 1 builds a GraphInflater from the controller's own context and navigator
                // provider, so inflated graphs resolve against the navigators that controller
                // knows.
                val controller = data as NavigationController
                GraphInflater(controller.context, controller.navigatorProvider)
            }

            // Creates the nav host controller and restores its saved state
            2 -> {
                run {
                    val navHostFragment = data as NavHostFragment
                    // A fragment has no context until it is attached, so this throws before any
                    // controller is built.
                    val context = navHostFragment.context ?: run {
                        throw IllegalStateException(
                            "NavController cannot be created before the fragment is attached"
                        )
                    }

                    val navController = HostNavigationController(context)
                    // Moves the controller's lifecycle observer from any previous owner to the
                    // fragment, so the observer is never attached to two owners. The check skips
                    // the move when the fragment already owns it.
                    if (navHostFragment != navController.lifecycleOwner) {
                        val previousOwner = navController.lifecycleOwner
                        val observer = navController.lifecycleObserver
                        previousOwner?.lifecycle?.removeObserver(observer)
                        navController.lifecycleOwner = navHostFragment
                        navHostFragment.lifecycle.addObserver(observer)
                    }
                    navController.setViewModelStore(navHostFragment.viewModelStore)
                    val dialogContext = navHostFragment.requireContext()
                    val dialogFragmentManager = navHostFragment.childFragmentManager
                    // Both navigators use the fragment's child FragmentManager, so their
                    // transactions stay nested under the host fragment.
                    val dialogNavigator = DialogScreenNavigator(dialogContext, dialogFragmentManager)
                    val navigatorProvider = navController.navigatorProvider
                    navigatorProvider.addNavigator(dialogNavigator)
                    val fragmentContext = navHostFragment.requireContext()
                    val fragmentManager = navHostFragment.childFragmentManager
                    val fragmentId = navHostFragment.id
                    // An id of 0, or -1 (View.NO_ID), falls back to
                    // R.id.nav_host_fragment_container, and any other id is used as is. For
                    // example, -1 gives the container id, while 4711 stays 4711.
                    val containerId =
                        if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                    navigatorProvider.addNavigator(FragmentScreenNavigator(fragmentContext, fragmentManager, containerId))
                    var graphId: Int
                    val savedState: Bundle? =
                        navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    if (savedState != null) {
                        // The class loader must be set before reading the parcelables below, so
                        // the app's own classes can be unmarshalled.
                        savedState.setClassLoader(context.classLoader)
                        navController.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                        navController.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                        val backStackStatesMap = navController.backStackStates
                        // Cleared first, so restored states replace any existing entries rather
                        // than merging with them.
                        backStackStatesMap.clear()
                        val backStackDestIds =
                            savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        val backStackIds =
                            savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        // Pairs destination ids with back stack ids by position, and only when
                        // both arrays exist. For example, [10, 20] and ["a", "b"] map 10 to "a"
                        // and 20 to "b". An id list shorter than the destination array throws
                        // IndexOutOfBoundsException.
                        if (backStackDestIds != null && backStackIds != null) {
                            var index = 0
                            for (destId in backStackDestIds) {
                                navController.backStackMap[destId] = backStackIds[index]
                                index++
                            }
                        }
                        val backStackStates =
                            savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (backStackStates != null) {
                            // Each saved id has its own parcelable array under a key suffixed with
                            // that id; an id with no array is skipped.
                            for (id in backStackStates) {
                                val parcelableArray =
                                    savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                                if (parcelableArray != null) {
                                    val length = parcelableArray.size
                                    // The deque's element array is preallocated to the parcelable
                                    // count, with a zero count using the shared empty array.
                                    val deque: ElementDeque<BackStackEntryState> = ElementDeque<BackStackEntryState>(0)
                                    val elements: Array<Any?>
                                    if (length == 0) {
                                        elements = ElementDeque.emptyElementData
                                    } else {
                                        if (length <= 0) {
                                            throw IllegalArgumentException("Illegal Capacity: $length")
                                        }
                                        elements = arrayOfNulls(length)
                                    }
                                    deque.elementData = elements
                                    val iterator = parcelableArray.iterator()
                                    while (iterator.hasNext()) {
                                        val parcelable: Parcelable = iterator.next()
                                        // Every restored Parcelable must be a BackStackEntryState;
                                        // anything else throws ClassCastException.
                                        val state = parcelable as BackStackEntryState
                                        deque.addLast(state)
                                    }

                                    backStackStatesMap[id] = deque
                                }
                            }
                        }

                        // A missing key reads as false.
                        navController.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                    }

                    // The provider is registered under the same key that was just consumed, so the
                    // next save comes back through this restore path. StateProviderLambda id 3 is
                    // given the controller.
                    navHostFragment.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        StateProviderLambda(navController, 3)
                    )
                    val graphState =
                        navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        // A restored graph id overrides the fragment's field, so a recreated
                        // fragment inflates the same graph.
                        navHostFragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                    }
                    navHostFragment.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:graphId",
                        StateProviderLambda(navHostFragment, 4)
                    )
                    graphId = navHostFragment.graphId
                    val inflater = navController.lazyInflater
                    // A nonzero graph id is inflated with no start arguments. Otherwise the
                    // fragment arguments supply the graph id and start destination arguments, and
                    // if those also give 0, the controller is returned with no graph set.
                    if (graphId != 0) {
                        navController.setGraph((inflater.value as GraphInflater).inflate(graphId), null)
                    } else {
                        val args: Bundle? = navHostFragment.arguments
                        // Missing arguments, or a missing key, give 0, which means no graph.
                        val startDestId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs =
                            args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (startDestId != 0) {
                            navController.setGraph((inflater.value as GraphInflater).inflate(startDestId), startDestinationArgs)
                        }
                    }
                    // The configured controller is the value of the run block and therefore the
                    // branch's result.
                    navController
                }
            }

            // Id 3 simply delegates to ValueSource.produce.
            3 -> (data as ValueSource).produce()

            4 -> {
                val openHelper = data as DatabaseOpenHelper
                val helper: SQLiteOpenHelper
                // When a name is set and the no-backup flag is on, the database is opened by its
                // absolute path inside noBackupFilesDir. Otherwise the name, which may be null, is
                // passed through unchanged.
                if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = openHelper.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, openHelper.name)
                    helper = CallbackOpenHelper(
                        openHelper.context,
                        file.absolutePath,
                        ReferenceHolder(null, 13),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                } else {
                    helper = CallbackOpenHelper(
                        openHelper.context,
                        openHelper.name,
                        ReferenceHolder(null, 13),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging flag is applied to the helper before it is returned.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }

            5 -> {
                // Id 5 returns an all-null array with one slot per SourceItem; an empty input
                // gives an empty array.
                arrayOfNulls<ResultSlot>((data as Array<SourceItem>).size)
            }
            else -> {
                return data
            }
        }
    }
}
