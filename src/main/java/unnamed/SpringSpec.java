/*
 * Spring spec whose value and velocity come from a SpringSimulation whose target is set before
 * each step. updateValues packs both into one long, with the value's float bits in the high 32 and
 * the velocity's in the low 32. durationNanos divides displacement and velocity by scale, so the
 * settle threshold becomes 1 in scaled units. It picks a closed-form guess for the time the motion
 * reaches that threshold, then refines it with Newton steps on the over-, under- or critically
 * damped solution.
 */
package unnamed;

public final class SpringSpec implements FloatSpec {

  /**
   * Distance treated as settled. Displacement and velocity are divided by it before the settle
   * time is estimated.
   */
  public final float scale;

  /**
   * Every call overwrites finalPosition, so all calls share one mutable simulation.
   */
  public final SpringSimulation solver;

  @Override
  public final float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    // Nanoseconds are truncated to whole milliseconds before stepping, so times under 1 ms step as
    // 0.
    long playTimeMillis = playTimeNanos / 1000000L;
    SpringSimulation operation = this.solver;
    operation.finalPosition = targetValue;
    long nextPosition = operation.updateValues(initialValue, initialVelocity, playTimeMillis);
    // The high 32 bits hold the value's float bits.
    return Float.intBitsToFloat((int) (nextPosition >> 32));
  }

  @Override
  public final float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    long playTimeMillis = playTimeNanos / 1000000L;
    SpringSimulation operation = this.solver;
    operation.finalPosition = targetValue;
    long nextPosition = operation.updateValues(initialValue, initialVelocity, playTimeMillis);
    // Masking keeps the low 32 bits, which hold the velocity's float bits.
    long lowBits = 4294967295L & nextPosition;
    return Float.intBitsToFloat((int) lowBits);
  }

  @Override
  public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
    long nativeDurationMillis;
    SpringSimulation operation = this.solver;
    double naturalFrequency = operation.naturalFrequency;
    // Stiffness is recovered by squaring the natural frequency, which the constructor stores as
    // the square root of stiffness.
    float stiffness = (float) (naturalFrequency * naturalFrequency);
    float dampingRatio2 = operation.dampingRatio;
    float distanceToZero = initialValue - targetValue;
    float scale = this.scale;
    float adjustedDisplacement = distanceToZero / scale;
    float adjustedVelocity = initialVelocity / scale;
    // Zero damping never settles. The value 9223372036854 ms, times 1000000, stays just under
    // Long.MAX_VALUE nanoseconds.
    if (dampingRatio2 == 0.0f) {
      nativeDurationMillis = 9223372036854L;
    } else {
      double stiffnessValue = (double) stiffness;
      double dampingValue = (double) dampingRatio2;
      double velocityValue = (double) adjustedVelocity;
      double displacementValue = (double) adjustedDisplacement;
      double velocityScale = 2.0;
      // discriminant is the unit-mass damping coefficient c = 2·ratio·√k, and the next line forms
      // c² − 4k. For example, ratio 2 and k 1 give c 4 and 12, so the two rates below are about
      // −0.268 and −3.732.
      double discriminant = (velocityScale * dampingValue) * Math.sqrt(stiffnessValue);
      double discriminantSquared = (discriminant * discriminant) - (4.0 * stiffnessValue);
      double sqrtValue = discriminantSquared < 0.0 ? 0.0 : Math.sqrt(discriminantSquared);
      double ratioValue = 0.0;
      if (discriminantSquared < 0.0) {
        ratioValue = Math.sqrt(Math.abs(discriminantSquared));
      }
      double initialRate = (-discriminant + sqrtValue) * 0.5;
      double initialRate2 = (-discriminant - sqrtValue) * 0.5;
      // For underdamping, half the square root of |c² − 4k| is the oscillation frequency. The rate
      // then reduces to −c/2, since sqrtValue is 0. For example, ratio 0.5 and k 1 give about
      // 0.866 and −0.5.
      double newDampingRatio = ratioValue * 0.5;
      if (displacementValue == 0.0 && velocityValue == 0.0) {
        nativeDurationMillis = 0L;
      } else {
        // A negative start is mirrored to positive by flipping the velocity, so the math below
        // assumes a positive displacement.
        if (displacementValue < 0.0) {
          velocityValue = -velocityValue;
        }
        double absDisplacement = Math.abs(displacementValue);
        // Offsets added to the position so that a root of the curve marks the settle time
        double overdampedOffset = 1.0;
        double criticalOffset = -1.0;
        // delta starts at the maximum so each Newton loop runs at least once.
        double delta = Double.MAX_VALUE;
        double duration;
        if (dampingValue > 1.0) {
          double rateDifference = initialRate - initialRate2;
          // x(t) = c1·e^(r1 t) + c2·e^(r2 t) with c1 + c2 = x0 and c1·r1 + c2·r2 = v. Solving
          // gives c2 = (r1·x0 − v)/(r1 − r2).
          double coefficient2 = (initialRate * absDisplacement - velocityValue) / rateDifference;
          double coefficient1 = absDisplacement - coefficient2;
          duration = Math.log(Math.abs(1.0 / coefficient1)) / initialRate;
          double duration2 = Math.log(Math.abs(1.0 / coefficient2)) / initialRate2;
          // Masked bits below 0x7FF0000000000000 mean the value is finite. The larger finite term
          // decay time is taken, or the second one if the first is not finite.
          if ((Double.doubleToRawLongBits(duration) & Long.MAX_VALUE) < 9218868437227405312L) {
            if ((Double.doubleToRawLongBits(duration2) & Long.MAX_VALUE) < 9218868437227405312L) {
              duration = Math.max(duration, duration2);
            }
          } else {
            duration = duration2;
          }
          double scaledCoefficient1 = coefficient1 * initialRate;
          // Time where the velocity is zero: c1·r1·e^(r1 t) = −c2·r2·e^(r2 t), solved for t.
          double turningTime = Math.log(scaledCoefficient1 / (-coefficient2 * initialRate2)) / (initialRate2 - initialRate);
          // With no extremum ahead, Newton solves x = +1 (offset −1). Otherwise, if the swing past
          // zero stays within 1, it also solves x = +1, starting at 0 when c2 > 0 and c1 < 0. Else
          // it starts at the inflection time and solves x = −1.
          if (!Double.isNaN(turningTime) && !(turningTime <= 0.0)) {
            if (turningTime > 0.0) {
              double firstTerm = Math.exp(initialRate * turningTime) * coefficient1;
              if (-(Math.exp(turningTime * initialRate2) * coefficient2 + firstTerm) < 1.0) {
                duration = coefficient2 > 0.0 && coefficient1 < 0.0 ? 0.0 : duration;
                overdampedOffset = -1.0;
              } else {
                // Inflection time, where c1·r1²·e^(r1 t) + c2·r2²·e^(r2 t) = 0.
                duration = Math.log(-(coefficient2 * initialRate2 * initialRate2) / (scaledCoefficient1 * initialRate)) / rateDifference;
              }
            } else {
              duration = Math.log(-(coefficient2 * initialRate2 * initialRate2) / (scaledCoefficient1 * initialRate)) / rateDifference;
            }
          } else {
            overdampedOffset = -1.0;
          }
          double velocityTerm = Math.exp(initialRate * duration) * scaledCoefficient1;
          double scaledCoefficient2 = coefficient2 * initialRate2;
          // Newton is skipped when the velocity at the guess is already below 0.0001, since it
          // would divide by that velocity.
          if (!(Math.abs(Math.exp(initialRate2 * duration) * scaledCoefficient2 + velocityTerm) < 0.0001)) {
            int iterations = 0;
            // Each step is a Newton step on x(t) + offset with derivative x'(t). The loop stops
            // once a step moves the time by under 0.001 s, or after 100 steps.
            while (delta > 0.001 && iterations < 100) {
              iterations++;
              double exponent1 = initialRate * duration;
              double term1 = Math.exp(exponent1) * coefficient1;
              double exponent2 = initialRate2 * duration;
              double position = Math.exp(exponent2) * coefficient2 + term1 + overdampedOffset;
              double velocityTerm1 = Math.exp(exponent1) * scaledCoefficient1;
              double nextDuration = duration - position / (Math.exp(exponent2) * scaledCoefficient2 + velocityTerm1);
              delta = Math.abs(duration - nextDuration);
              duration = nextDuration;
            }
          }
        } else if (dampingValue < 1.0) {
          // Underdamped x(t) = e^(αt)(x0·cos ωt + B·sin ωt) with B = (v − α·x0)/ω. For example, x0
          // 10, v 0, α −0.5 and ω 0.866 give B ≈ 5.77, amplitude ≈ 11.55 and t ≈ ln(1/11.55)/−0.5
          // ≈ 4.89 s.
          double sineCoefficient = (velocityValue - initialRate * absDisplacement) / newDampingRatio;
          duration = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / initialRate;
        } else {
          double scaledDisplacement = initialRate * absDisplacement;
          double displacementResidual = velocityValue - scaledDisplacement;
          // Critical x(t) = (x0 + D·t)·e^(rt) with D = v − r·x0. The first guess is when the x0
          // term alone decays to 1.
          duration = Math.log(Math.abs(1.0 / absDisplacement)) / initialRate;
          double logResidual = Math.log(Math.abs(1.0 / displacementResidual));
          double estimate = logResidual;
          // Six fixed-point steps of r·t = ln(1/|D|) − ln|t| estimate when the D·t term alone
          // decays to 1.
          for (int i = 0; i < 6; i++) {
            estimate = logResidual - Math.log(Math.abs(estimate / initialRate));
          }
          double duration2 = estimate / initialRate;
          if ((Double.doubleToRawLongBits(duration) & Long.MAX_VALUE) < 9218868437227405312L) {
            if ((Double.doubleToRawLongBits(duration2) & Long.MAX_VALUE) < 9218868437227405312L) {
              duration = Math.max(duration, duration2);
            }
          } else {
            duration = duration2;
          }
          // Peak time, where x'(t) = 0, gives t = −(r·x0 + D)/(r·D). peakPosition is x at that
          // time.
          double peakTime = -(scaledDisplacement + displacementResidual) / (initialRate * displacementResidual);
          double peakExponent = initialRate * peakTime;
          double peakTerm = Math.exp(peakExponent) * absDisplacement;
          double peakPosition = Math.exp(peakExponent) * (displacementResidual * peakTime) + peakTerm;
          // If the overshoot past zero stays within 1, Newton solves x = +1, starting at 0 when D
          // < 0. Otherwise it starts at the inflection time −2/r − x0/D and solves x = −1.
          if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
            if (peakTime > 0.0 && -peakPosition < 1.0) {
              duration = displacementResidual < 0.0 && absDisplacement > 0.0 ? 0.0 : duration;
            } else {
              duration = -(2.0 / initialRate) - absDisplacement / displacementResidual;
              criticalOffset = 1.0;
            }
          }
          int iterations = 0;
          while (delta > 0.001 && iterations < 100) {
            iterations++;
            double exponent = initialRate * duration;
            // Newton step with f = e^(rt)(D·t + x0) + offset and f' = e^(rt)((rt + 1)·D + r·x0).
            double nextDuration = duration - (Math.exp(exponent) * (displacementResidual * duration + absDisplacement) + criticalOffset)
                / (Math.exp(exponent) * ((exponent + 1.0) * displacementResidual + scaledDisplacement));
            delta = Math.abs(duration - nextDuration);
            duration = nextDuration;
          }
        }
        // Seconds are truncated to milliseconds. For example, 4.89 s becomes 4890 ms, then
        // 4890000000 ns on return.
        nativeDurationMillis = (long) (duration * 1000.0);
      }
    }
    return nativeDurationMillis * 1000000L;
  }

  @Override
  public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
    // The end velocity is always reported as 0, whatever the inputs.
    return 0.0f;
  }

  public SpringSpec(float dampingRatio, float stiffness, float scale) {
    this.scale = scale;
    SpringSimulation operation = new SpringSimulation();
    operation.finalPosition = 1.0f;
    operation.naturalFrequency = Math.sqrt(50.0);
    operation.dampingRatio = 1.0f;
    // A negative damping ratio is rejected before it is stored.
    if (dampingRatio < 0.0f) {
      Preconditions.throwIllegalArgument("Damping ratio must be non-negative");
    }
    operation.dampingRatio = dampingRatio;
    double naturalFrequency = operation.naturalFrequency;
    if (((float) (naturalFrequency * naturalFrequency)) <= 0.0f) {
      Preconditions.throwIllegalArgument("Spring stiffness constant must be positive.");
    }
    // The natural frequency stores √stiffness, so durationNanos recovers stiffness by squaring it.
    operation.naturalFrequency = Math.sqrt(stiffness);
    this.solver = operation;
  }
}
