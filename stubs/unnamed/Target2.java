// Stand-in for the receiver of an empty Compose lambda (ConstantMappingLambda case 8, which only casts it).
package unnamed;

public interface Target2 {
}
