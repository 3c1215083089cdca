// Stand-in for Mojang's PoseStack: a stack of poses, each a scale and a translation.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Each pose keeps only a scale and a translation, where Mojang's poses hold full matrices.
     */
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new double[] {1, 1, 1, 0, 0, 0});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_85837_(double x, double y, double z) {
        double[] pose = poses.peek();
        pose[3] += x * pose[0];
        pose[4] += y * pose[1];
        pose[5] += z * pose[2];
    }

    public void m_85841_(float x, float y, float z) {
        double[] pose = poses.peek();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    public int depth() {
        return poses.size();
    }

    @Override
    public String toString() {
        double[] pose = poses.peek();
        return String.format("scale %.2f %.2f %.2f", pose[0], pose[1], pose[2]);
    }
}
