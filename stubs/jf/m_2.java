package jf;

/** Stand-in for a part of a bundled ad SDK (Vungle; an ad SDK). */
public class m_2 {
}
