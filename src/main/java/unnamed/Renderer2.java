/*
 * Renders content for a node reference through a Composer; release takes that same reference.
 */
package unnamed;

public interface Renderer2 {
   void render(Object nodeRef, aq content, Composer composer, int changed);

   void release(Object nodeRef);
}
