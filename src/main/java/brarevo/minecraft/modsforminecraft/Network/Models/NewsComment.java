package brarevo.minecraft.modsforminecraft.Network.Models;

/**
 * A news comment has the same fields as an item comment.
 */
public class NewsComment extends ItemComment {
}
