/*
 * Combines several ComponentRegistry delegates into one and asks them in array order. isRegistered
 * is true when any delegate accepts the type. getProvider returns the provider of the first
 * delegate that accepts it, so earlier entries win when two accept the same type. The public
 * factories array must be set before either call, because its length is read directly.
 */
package io.sumi.griddiary;

public final class CompositeMessageInfoFactory implements ComponentRegistry {
   public ComponentRegistry[] factories;

   @Override
   public boolean isRegistered(Class messageType) {
      ComponentRegistry[] factories = this.factories;
      int count = factories.length;

      for (int index = 0; index < count; ++index) {
         if (factories[index].isRegistered(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public MessageSchemaInfo getProvider(Class messageType) {
      ComponentRegistry[] factories = this.factories;
      int count = factories.length;

      for (int index = 0; index < count; ++index) {
         ComponentRegistry factory = factories[index];
         if (factory.isRegistered(messageType)) {
            return factory.getProvider(messageType);
         }
      }

      // Reached when no delegate accepts the type, which includes an empty array; the message
      // carries the class name.
      StringBuilder message = new StringBuilder();
      message.append("No factory is available for message type: ");
      message.append(messageType.getName());
      throw new UnsupportedOperationException(message.toString());
   }
}
