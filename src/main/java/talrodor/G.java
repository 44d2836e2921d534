package talrodor;

//Spalten und Sortierung wie u
class G extends u {
}
