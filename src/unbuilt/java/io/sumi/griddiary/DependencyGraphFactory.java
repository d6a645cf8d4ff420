/*
 * Wires a ResourceHolder graph from one Context: a context holder and a context-backed provider, a
 * context dependency, a registry provider built from those, and finally a root provider composed
 * of service, worker and binding factories. Steps run in order because each later factory reads
 * holder fields set just before it.
 */
package io.sumi.griddiary;

import android.content.Context;

/**
 * Builds the {@link ResourceHolder}; {@link #context} must be set before {@link #build()}.
 */
public final class DependencyGraphFactory {
  public Context context;

  public ResourceHolder build() {
    Context context = this.context;
    // A null context throws IllegalStateException naming the Context class before any holder field
    // is filled.
    if (context == null) {
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
    ResourceHolder holder = new ResourceHolder();
    holder.baseProvider = Singletons.provider(BaseFactory.INSTANCE);
    ContextHolder contextHolder = new ContextHolder(context);
    holder.contextHolder = contextHolder;
    ContextFactory contextFactory = new ContextFactory(contextHolder, 13);
    holder.contextProvider = Singletons.provider(new ContextBackedFactory(contextHolder, contextFactory, false, 18));
    ContextHolder boundContext = holder.contextHolder;
    // Reads holder.contextHolder, so it must follow that assignment; otherwise the dependency
    // would wrap null.
    holder.contextDependency = new ContextDependency(boundContext, 8);
    InstanceProvider contextInstanceProvider = Singletons.provider(new ContextProviderFactory(boundContext, 22));
    ContextDependency contextDependency = holder.contextDependency;
    // One registryProvider instance is shared; it is passed several times to the service, worker
    // and binding factories below.
    InstanceProvider registryProvider = Singletons.provider(new RegistryFactory(23, contextDependency, contextInstanceProvider));
    holder.registryProvider = registryProvider;
    ConstantFactory constantFactory = new ConstantFactory(24);
    ContextHolder graphContext = holder.contextHolder;
    CompositeFactory compositeFactory = new CompositeFactory(14, graphContext, registryProvider, constantFactory);
    InstanceProvider baseProvider = holder.baseProvider;
    InstanceProvider contextProvider = holder.contextProvider;
    ServiceFactory serviceFactory = new ServiceFactory(baseProvider, contextProvider, compositeFactory, registryProvider, registryProvider, 11);
    WorkerFactory workerFactory = new WorkerFactory(graphContext, contextProvider, registryProvider, compositeFactory, baseProvider, registryProvider, registryProvider);
    ItemTemplateListBinding binding = new ItemTemplateListBinding(baseProvider, registryProvider, compositeFactory, registryProvider, 25);
    holder.rootProvider = Singletons.provider(new CompositeFactory(25, serviceFactory, workerFactory, binding));
    return holder;
  }
}
