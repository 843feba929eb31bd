// Stands in for the init block of Compose animation-core's keyframes { }: a function that fills a KeyframesConfig.
package unnamed;

public interface KeyframeBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
