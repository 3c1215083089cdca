// Stand-in for GeckoLib's AnimationData: the animation controllers of one animatable (none are run here).
package software.bernie.geckolib3.core.manager;

public class AnimationData {
}
