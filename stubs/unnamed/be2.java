// Stand-in for a Compose interface whose members all have default bodies; its implementer adds none.
package unnamed;

public interface be2 {
}
