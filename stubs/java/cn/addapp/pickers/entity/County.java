// Stand-in for cn.addapp.pickers County: the innermost area.
package cn.addapp.pickers.entity;

public class County extends Area {
}
