/*
 * The last registered service is kept as state, so each provides call pairs its provider with that
 * service, and several provides calls may follow one register; Map.entry rejects null, so calling
 * provides before any register throws.
 */
package registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Records service and provider pairs: register(service) then provides(provider), in order. */
public final class ServiceRegistry {
  public final List<Map.Entry<Class<?>, Class<?>>> pairs = new ArrayList<>();
  private Class<?> service;

  public ServiceRegistry register(Class<?> service) {
    this.service = service;
    return this;
  }

  public ServiceRegistry provides(Class<?> provider) {
    pairs.add(Map.entry(service, provider));
    return this;
  }
}
