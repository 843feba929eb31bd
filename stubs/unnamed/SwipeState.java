// Stand-in for the state an empty Compose callback receives (ConstantMappingLambda case 11, which only casts it).
package unnamed;

public interface SwipeState {
}
