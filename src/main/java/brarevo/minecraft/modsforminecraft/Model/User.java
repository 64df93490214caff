package brarevo.minecraft.modsforminecraft.Model;

/**
 * The signed-in user of AuthenticationService.
 */
public class User {
}
