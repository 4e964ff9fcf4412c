/*
 * Lazily builds and caches one dependency-injection component per activity, using a volatile field
 * and double-checked locking on a private lock object. The constructor picks the mode. Kind 0
 * builds an ActivityComponent from entry points reached through an inner kind-1 manager. Kind 1
 * takes the component held by an ActivityComponentViewModel in the activity's ViewModelStore.
 */
package app.di

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.e1_2
import app.di.factories.ActivityComponent
import app.di.factories.ActivityRetainedComponent
import b3.l_2
import ic.GeneratedComponentManager
import ic.a_2
import m7.v_2
import va.c_2

class ActivityComponentManager : GeneratedComponentManager<Any?> {
	
	val kind: Int
	val activity: Activity
	val owner: Any
	val lock = Any()
	
	@Volatile
	var component: a_2? = null
	
	constructor(activity: Activity) {
		this.kind = 0
		this.activity = activity
		// The inner manager wraps the same activity; the cast throws ClassCastException if the
		// activity is not a ComponentActivity.
		this.owner = ActivityComponentManager(activity as ComponentActivity)
	}
	
	constructor(activity: ComponentActivity) {
		this.kind = 1
		this.activity = activity
		this.owner = activity
	}
	
	companion object {
		@JvmStatic
		fun createViewModelProvider(
			owner: ComponentActivity,
			activity: ComponentActivity
		): e1_2 {
			// The provider uses the owner's ViewModelStore and default creation extras, so every
			// call for the same owner reaches the same stored view models.
			return e1_2(
				owner.viewModelStore,
				c_2(20, activity),
				owner.defaultViewModelCreationExtras,
			)
		}
	}
	
	fun buildComponent(): ActivityComponent {
		// Without a generated-component Application no component can be built; a plain Application
		// class gets a manifest hint in the message.
		if (activity.application is GeneratedComponentManager<*>) {
			// Only kind 0 has a manager as owner, so this cast holds only on that path.
			val entryPointAccessors = v_2.a(
				ActivityEntryPoint::class.java,
				owner as ActivityComponentManager
			) as ActivityRetainedComponent

			return ActivityComponent(
				entryPointAccessors.applicationComponent,
				entryPointAccessors.retainedComponent,
				activity,
			)
		} else {
			throw IllegalStateException(
				("Hilt Activity must be attached to an @HiltAndroidApp Application. "
						+ if (Application::class.java == activity.application.javaClass)
					"Did you forget to specify your Application's class name in your manifest's <application />'s "
							+ "android:name attribute?"
				else
					"Found: " + activity.application.javaClass.toString())
			)
		}
	}
	
	override fun generatedComponent(): Any? {
		when (this.kind) {
			0 -> {
				if (this.component == null) {
					synchronized(this@ActivityComponentManager.lock) {
						// The second null check stops two threads that both passed the first check
						// from building the component twice.
						if (this.component == null) {
							this.component = this@ActivityComponentManager.buildComponent()
						}
					}
				}
				return this.component
			}
		}
		if (this.component == null) {
			synchronized(this@ActivityComponentManager.lock) {
				if (this.component == null) {
					val activity = this.activity as ComponentActivity
					val owner = this.owner as ComponentActivity
					this.component = createViewModelProvider(activity, owner)
						.a(
							ActivityComponentViewModel::class
						).component
				}
			}
		}
		return this.component
	}

	fun getLifecycle(): l_2 {
		// This works only on kind-0 instances, whose owner is a manager.
		val kind: ActivityComponentManager = this.owner as ActivityComponentManager
		return createViewModelProvider(
			kind.activity as ComponentActivity,
			kind.owner as ComponentActivity
		).a(
			ActivityComponentViewModel::class
		).lifecycle
	}
	
}
