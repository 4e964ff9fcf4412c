/*
 * Acts as a per-index factory: get() builds a new object for the index fixed at construction and
 * pulls dependencies from the other providers on the AppComponent module. Branches that need a
 * Context cast the module's context to ChatApplication and call f8_2.a on it before constructing.
 * Branches 0, 4, 5, 6 and 9 call other providers' get(). Index 7 assembles a new HTTP client,
 * Retrofit instance and ApiService proxy each time it runs.
 */
package app.di.factories

import android.os.Build
import androidx.lifecycle.b1_2
import api.ApiService
import api.ChatRepository
import app.billing.BillingManager
import com.google.gson.i
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import jc.c_2
import m7.f8_2
import okhttp3.p_2
import okhttp3.q_2
import okhttp3.v_2
import okhttp3.w_2
import premium.PremiumManager
import repository.ApiRepository
import retrofit2.k0_2
import retrofit2.q0_2
import session.SessionManager
import storage.AttachFilesPrefMap
import storage.ChatStorage
import utils.MessageSpeaker
import utils.PrefManager

/** Creates the dependency selected by [index]. */
class ServiceProvider(
  val module: AppComponent,
  val index: Int,
) : c_2 {
  override fun `get`(): Any = when (index) {
      0 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        // PrefManager and PremiumManager both obtain the BillingManager from
        // billingManagerProvider rather than building one.
        PrefManager(context, module.billingManagerProvider.get() as BillingManager)
      }

      1 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        BillingManager(context)
      }

      2 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        AttachFilesPrefMap(context)
      }

      3 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        MessageSpeaker(context)
      }

      4 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        // The fields are set in apply after construction, so the constructor itself sees neither
        // manager.
        PremiumManager(context).apply {
          billingManager = module.billingManagerProvider.get() as BillingManager
          prefManager = module.prefManagerProvider.get() as PrefManager
        }
      }

      5 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        SessionManager(context, module.prefManagerProvider.get() as PrefManager)
      }

      6 -> ApiRepository(module.apiServiceProvider.get() as ApiService,
          module.prefManagerProvider.get() as PrefManager,)

      // Builds the Retrofit client and the API service proxy.
      7 -> run {
          val converterFactories = ArrayList<Any>()
          val callAdapterFactories = ArrayList<Any>()
          val urlBuilder = p_2()
          urlBuilder.f(null, "https://api.example")
          val baseUrl: q_2 = urlBuilder.c()
          val pathSegments = baseUrl.f
          // Throws IllegalArgumentException unless the base URL ends in /, checked through its
          // last path segment.
          if ("" != pathSegments.get(pathSegments.size - 1)) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
          }
          val gsonBuilder = i()
          gsonBuilder.i = true
          converterFactories.add(pg.a_2(gsonBuilder.a()))
          val clientBuilder = v_2()

          // On API 26 and later, builder fields s, t and r all get the duration from a_2.m() in
          // milliseconds. Older versions use one minute for each.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val duration: Duration = com.google.android.material.navigation.a_2.m()
            clientBuilder.s = pe.b_2.b(duration.toMillis(), TimeUnit.MILLISECONDS)
            clientBuilder.t = pe.b_2.b(duration.toMillis(), TimeUnit.MILLISECONDS)
            clientBuilder.r = pe.b_2.b(duration.toMillis(), TimeUnit.MILLISECONDS)
          } else {
            clientBuilder.s = pe.b_2.b(1L, TimeUnit.MINUTES)
            clientBuilder.t = pe.b_2.b(1L, TimeUnit.MINUTES)
            clientBuilder.r = pe.b_2.b(1L, TimeUnit.MINUTES)
          }

          val client = w_2(clientBuilder)

          val callbackExecutor = k0_2.a
          val platform = k0_2.c

          val adapterFactories = ArrayList<Any>(callAdapterFactories)
          // The added adapter factories, empty here, come before the platform's defaults for
          // callbackExecutor.
          val defaultAdapterFactories = platform.b(callbackExecutor)
          adapterFactories.addAll(defaultAdapterFactories)
          val defaultConverterFactories = platform.c()
          // The capacity is the added converters, plus one for retrofit2.c_2(0), plus the platform
          // defaults. With the single factory added above and two defaults, it is 4.
          val converterFactoriesSize = converterFactories.size + 1 + defaultConverterFactories.size
          val allConverterFactories = ArrayList<Any>(converterFactoriesSize)
          allConverterFactories.add(retrofit2.c_2(0))
          allConverterFactories.addAll(converterFactories)
          allConverterFactories.addAll(defaultConverterFactories)
          val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
          val unmodifiableAdapters = Collections.unmodifiableList(adapterFactories)
          defaultAdapterFactories.size
          val retrofit = b1_2(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor)

          // Validation runs before the proxy is made. ApiService must be an interface, and it and
          // every interface it extends, walked breadth-first through pending, must declare no type
          // parameters.
          if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
          }
          val pending = ArrayDeque<Class<*>>(1)
          pending.add(ApiService::class.java)
          while (!pending.isEmpty()) {
            val candidate = pending.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
              val message = StringBuilder("Type parameters are unsupported on ").append(candidate.name)
              // The message names the offending interface and, when it is a parent rather than
              // ApiService itself, states that ApiService extends it.
              if (candidate != ApiService::class.java) {
                message.append(" which is an interface of ").append(ApiService::class.java.name)
              }
              throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(pending, *candidate.interfaces)
          }
          // Every method call on the returned ApiService is dispatched to the q0_2 handler built
          // around retrofit, and the proxy is defined in ApiService's class loader.
          val proxy = Proxy.newProxyInstance(
            ApiService::class.java.classLoader,
            arrayOf<Class<*>>(ApiService::class.java),
            q0_2(retrofit),
          )

          proxy as ApiService
      }

      8 -> {
        val context = module.contextModule.context as ChatApplication
        f8_2.a(context)
        ChatStorage(context)
      }

      9 -> ChatRepository(module.chatStorageProvider.get() as
          ChatStorage, module.prefManagerProvider.get() as PrefManager,
          module.billingManagerProvider.get() as BillingManager,
          module.apiServiceProvider.get() as ApiService,)

      else -> throw AssertionError(index)
  }
}
